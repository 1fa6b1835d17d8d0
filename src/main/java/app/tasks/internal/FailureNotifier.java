/*
 * Reports failures only: when a task is neither successful nor canceled and a listener is still
 * set, a FailureRunnable is posted to the executor, which passes the task's exception to
 * onFailure. Canceled tasks are skipped even though they did not succeed.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class FailureNotifier<TResult> implements TaskListener<TResult> {
   public final Executor executor;
   @GuardedBy("mLock")
   public OnFailureListener listener;
   public final Object lock = new Object();

   public FailureNotifier(Executor executor, OnFailureListener listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      if (!task.isSuccessful()) {
         if (!task.isCanceled()) {
            synchronized(this.lock) {
               if (this.listener == null) {
                  return;
               }
            }

            this.executor.execute(new FailureRunnable(this, task));
         }
      }
   }
}
