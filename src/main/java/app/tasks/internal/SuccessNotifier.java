/*
 * Posts a SuccessRunnable to the executor when a finished task succeeded and a listener is still
 * set, checking the listener under the shared lock first; the runnable delivers the result later
 * on the executor's thread.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class SuccessNotifier<TResult> implements TaskListener<TResult> {
   public final Executor executor;
   @GuardedBy("mLock")
   public OnSuccessListener<? super TResult> listener;
   public final Object lock = new Object();

   public SuccessNotifier(Executor executor, OnSuccessListener<? super TResult> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      // Fires only for successful tasks. SuccessRunnable passes their result to the listener's
      // onSuccess.
      if (task.isSuccessful()) {
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         this.executor.execute(new SuccessRunnable(this, task));
      }

   }
}
