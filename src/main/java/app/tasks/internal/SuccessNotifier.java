package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class SuccessNotifier<TResult> implements TaskListener<TResult> {
   public final Executor executor;
   @GuardedBy("mLock")
   public OnSuccessListener<TResult> listener;
   public final Object lock = new Object();

   public SuccessNotifier(Executor executor, OnSuccessListener<TResult> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      // There is no status check, so every finished task is dispatched, whatever its outcome.
      synchronized(this.lock) {
         if (this.listener == null) {
            return;
         }
      }

      // Runs on the executor, outside the lock, and the runnable rechecks the listener.
      this.executor.execute(new SuccessRunnable(this, task));
   }
}
