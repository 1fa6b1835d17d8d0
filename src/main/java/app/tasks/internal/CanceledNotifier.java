/*
 * Delivers cancellation: when a finished task was canceled and a listener is still set, a
 * CanceledRunnable is posted to the executor, which later calls onCanceled under the same lock.
 * Successful and failed tasks are ignored.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CanceledNotifier<TResult> implements TaskListener<TResult> {
   public final Executor executor;
   @GuardedBy("mLock")
   public OnCanceledListener listener;
   public final Object lock = new Object();

   public CanceledNotifier(Executor executor, OnCanceledListener listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      if (task.isCanceled()) {
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         this.executor.execute(new CanceledRunnable(this));
      }

   }
}
