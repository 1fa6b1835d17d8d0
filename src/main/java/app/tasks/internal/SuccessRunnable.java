package app.tasks.internal;

public final class SuccessRunnable implements Runnable {
   public final SuccessNotifier notifier;
   public final Task task;

   public SuccessRunnable(SuccessNotifier notifier, Task task) {
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public final void run() {
      // getResult is reached only for tasks SuccessNotifier saw succeed. A listener cleared
      // meanwhile is skipped.
      synchronized(this.notifier.lock) {
         if (this.notifier.listener != null) {
            this.notifier.listener.onSuccess(this.task.getResult());
         }

      }
   }
}
