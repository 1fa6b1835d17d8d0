package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompleteNotifier<TResult> implements TaskListener<TResult> {
   public final Executor executor;
   @GuardedBy("mLock")
   public OnCompleteListener<? super TResult> listener;
   public final Object lock = new Object();

   public CompleteNotifier(Executor executor, OnCompleteListener<? super TResult> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      // Fires only for successful tasks. CompleteRunnable passes their result to the listener's
      // onSuccess.
      if (task.isSuccessful()) {
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         // Runs on the executor, outside this lock.
         this.executor.execute(new CompleteRunnable(this, task));
      }

   }
}
