/*
 * Worker-side half of TaskRunner.executeAsync. It calls the callable off the main thread, then
 * posts either onSuccess with the result or onError with the exception's message to
 * runner.mainHandler.
 */
package app.async;

import java.util.concurrent.Callable;

public class CallableResultTask implements Runnable {
    public final TaskRunner runner;
    public final Callable callable;
    public final TaskRunner.ResultCallback callback;

    public CallableResultTask(final TaskRunner runner,
                              final Callable callable,
                              final TaskRunner.ResultCallback callback) {
        this.runner = runner;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Any Exception thrown by call, checked or unchecked, lands in the catch below.
            Object result = callable.call();
            runner.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        } catch (final Exception e) {
            // Errors take the same main-looper route, so onError may touch views too.
            runner.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // getMessage may return null, so onError can receive null.
                    callback.onError(e.getMessage());
                }
            });
        }
    }
}
