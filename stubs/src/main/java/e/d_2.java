// Stand-in for coil's call factory initializer: makes the call threads.
package e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 implements kotlin.jvm.functions.Function0<ExecutorService> {
    public d_2(e_2.a builder) {
    }

    public ExecutorService invoke() {
        return Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
    }
}
