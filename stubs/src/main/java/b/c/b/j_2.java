// Stand-in for Volley's NetworkDispatcher: performs each request and delivers body or error on the main looper.
package b.c.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class j_2 extends Thread {
    private final BlockingQueue<n> queue;
    private final b.c.b.w.b_2 network;
    private final Handler delivery;
    public volatile boolean i;

    /**
     * The cache argument is ignored; Volley's NetworkDispatcher stores cacheable responses in it.
     */
    public j_2(BlockingQueue<n> queue, b.c.b.w.b_2 network, b.c.b.w.d_2 cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            n request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (i) {
                    return;
                }
                continue;
            }
            Runnable result;
            try {
                byte[] body = network.a(request);
                result = () -> request.c(body);
            } catch (Exception e) {
                result = () -> request.b.b(e.toString());
            }
            Runnable deliver = result;
            delivery.post(() -> {
                synchronized (request.l.b) {
                    request.l.b.remove(request);
                }
                request.g("done");
                deliver.run();
            });
        }
    }
}
