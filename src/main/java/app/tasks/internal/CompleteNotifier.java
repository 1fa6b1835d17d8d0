/*
 * Forwards each completion, whatever its outcome, by posting a CompleteRunnable to the executor;
 * nothing is posted if the listener is already cleared when the task completes.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompleteNotifier<TResult> implements TaskListener<TResult> {
   public final Executor executor;
   @GuardedBy("mLock")
   public OnCompleteListener<TResult> listener;
   public final Object lock = new Object();

   public CompleteNotifier(Executor executor, OnCompleteListener<TResult> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      synchronized(this.lock) {
         if (this.listener == null) {
            return;
         }
      }

      this.executor.execute(new CompleteRunnable(this, task));
   }
}
