// Stand-in for Volley's CacheDispatcher: the cache keeps nothing, so every request goes to the network queue.
package b.c.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    private final BlockingQueue<n> cacheQueue, networkQueue;
    public volatile boolean j;

    public d_2(BlockingQueue<n> cacheQueue, BlockingQueue<n> networkQueue, b.c.b.w.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Every request is forwarded as a cache miss, whereas Volley's dispatcher first
                // looks it up in the cache.
                n request = cacheQueue.take();
                request.g("cache-miss");
                networkQueue.put(request);
            } catch (InterruptedException e) {
                if (j) {
                    return;
                }
            }
        }
    }
}
