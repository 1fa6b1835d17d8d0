/*
 * Runs background work on one worker thread and hands results back on the main looper.
 * executeAsync wraps the callable and callback in a CallableResultTask, which posts the outcome
 * through mainHandler.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {
    /**
     * Because there is a single thread, tasks from one runner run one at a time, in the order they
     * were submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the callable on the worker thread; CallableResultTask reports its outcome.
     */
    public void executeAsync(Callable callable, ResultCallback callback) {
        executor.execute(new CallableResultTask(this, callable, callback));
    }

    public interface ResultCallback<R> {
        void onSuccess(R result);
        void onError(String errorMessage);
    }
}
