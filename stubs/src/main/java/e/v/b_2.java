// Stand-in for coil's lazy call factory: runs calls on the lazily made threads.
package e.v;

import g.g_2;
import java.util.concurrent.ExecutorService;

public class b_2 {
    private final g_2<?> threads;

    public b_2(g_2<?> threads) {
        this.threads = threads;
    }

    public void a(Runnable call) {
        ((ExecutorService) threads.a()).execute(call);
    }
}
