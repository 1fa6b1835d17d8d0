/*
 * Calls onComplete with the stored task on the executor's thread while holding the notifier's
 * lock; a listener cleared after posting is skipped.
 */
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
      synchronized(this.notifier.lock) {
         if (this.notifier.listener != null) {
            this.notifier.listener.onComplete(this.task);
         }

      }
   }
}
