// Stand-in for coil's lazy call factory: runs calls on the lazily made threads.
package e.v;

import kotlin.Lazy;
import java.util.concurrent.ExecutorService;

public class b_2 {
    private final Lazy<?> threads;

    public b_2(Lazy<?> threads) {
        this.threads = threads;
    }

    public void a(Runnable call) {
        ((ExecutorService) threads.getValue()).execute(call);
    }
}
