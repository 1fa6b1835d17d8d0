/*
 * Sends a request for a url and passes the reply or error string to a StringResponseListener.
 * Every instance shares one static queue. The first addRequest builds the queue and starts its
 * dispatchers; later calls only enqueue.
 */
package app.network;

import android.content.Context;

import b.c.b.n;
import b.c.b.o;
import b.c.b.p;
import b.c.b.w.b_2;
import b.c.b.w.d_2;
import b.c.b.w.f_2;
import b.c.b.w.i_2;
import b.c.b.w.j_2;

public class RequestQueueHelper {
    public final Context context;
    /**
     * Because this field is static, every helper and every context shares one queue, and once it
     * is set it is never reset.
     */
    private static o requestQueue;

    public RequestQueueHelper(Context context) {
        this.context = context;
    }

	/**
	 * Every call adds to one shared queue. It returns this so calls can be chained.
	 */
	public RequestQueueHelper addRequest(String url, StringResponseListener responseListener) {
		// Each callback only forwards its string: a(String) goes to onResponse and b(String) goes
		// to onError.
		n request = new i_2(
			url, new p.b_2<String>() {
				@Override
				public void a(String response) { responseListener.onResponse(response); }
			}, new p.a() {
				@Override
				public void b(String message) { responseListener.onError(message); }
			}
		);
        // One queue and its dispatchers are built on the first call and serve every later one.
        if (requestQueue == null) {
            b_2 network = new b_2(new f_2());
            Context applicationContext = context.getApplicationContext();
            j_2 cacheDirSupplier = new j_2(applicationContext);
            requestQueue = new o(new d_2(cacheDirSupplier), network);
            // Stop any running dispatchers before starting new ones
            b.c.b.d_2 cacheDispatcher = requestQueue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.j = true;
                cacheDispatcher.interrupt();
            }
            for (b.c.b.j_2 networkDispatcher : requestQueue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.i = true;
                    networkDispatcher.interrupt();
                }
            }
            (requestQueue.i = new b.c.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
            // One new dispatcher is started per slot of h, so that array's length decides how many
            // run.
            for (int i = 0; i < requestQueue.h.length; i++) {
                b.c.b.j_2 networkDispatcher = new b.c.b.j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
                requestQueue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }
        }
        request.l = requestQueue;
        // The lock is taken on b itself, so concurrent addRequest calls never add to it at the
        // same time.
        synchronized (requestQueue.b) {
            requestQueue.b.add(request);
        }
        // incrementAndGet gives each request a number one higher than the previous request's, in
        // the order they were added.
        request.k = requestQueue.a.incrementAndGet();
        request.g("add-to-queue");
        requestQueue.a(request, 0);
        // A request with m false goes to d; with m true it goes to c.
        if (!request.m) {
            requestQueue.d.add(request);
        } else {
            requestQueue.c.add(request);
        }
		return this;
	}

    public interface StringResponseListener {
        void onResponse(String string);
        void onError(String errorMessage);
    }
}
