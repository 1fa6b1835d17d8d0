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
      // The listener gets the task itself. The call is skipped if the listener was cleared after
      // dispatch.
      synchronized(this.notifier.lock) {
         if (this.notifier.listener != null) {
            this.notifier.listener.onComplete(this.task);
         }

      }
   }
}
