package app.tasks.internal;

public final class CompleteRunnable implements Runnable {
   public final CompleteNotifier notifier;
   public final Task task;

   public CompleteRunnable(CompleteNotifier notifier, Task task) {
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public final void run() {
      // getResult is reached only for tasks CompleteNotifier saw succeed. A listener cleared
      // meanwhile is skipped.
      synchronized(this.notifier.lock) {
         if (this.notifier.listener != null) {
            this.notifier.listener.onSuccess(this.task.getResult());
         }

      }
   }
}
