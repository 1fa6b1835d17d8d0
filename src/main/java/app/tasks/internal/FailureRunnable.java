/*
 * Passes the task's exception to onFailure on the executor's thread while holding the notifier's
 * lock, skipping a listener that was cleared after posting.
 */
package app.tasks.internal;

public final class FailureRunnable implements Runnable {
   public final FailureNotifier notifier;
   public final Task task;

   public FailureRunnable(FailureNotifier notifier, Task task) {
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public final void run() {
      synchronized(this.notifier.lock) {
         if (this.notifier.listener != null) {
            this.notifier.listener.onFailure(this.task.getException());
         }

      }
   }
}
