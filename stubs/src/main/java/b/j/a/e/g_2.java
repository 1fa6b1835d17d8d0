// Stand-in for libsu's got-shell job runner: runs the job on the shell, result on the executor.
package b.j.a.e;

import b.j.a.d_2;

import java.util.concurrent.Executor;

public class g_2 implements d_2.b_2 {
    private final p job;
    private final Executor executor;
    private final d_2.e_2 callback;

    public g_2(p job, Executor executor, d_2.e_2 callback) {
        this.job = job;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void a(d_2 shell) {
        q r = job.run(shell);
        executor.execute(() -> callback.a(r));
    }
}
