/*
 * Runs on the notifier's executor and calls onCanceled while holding the notifier's lock, skipping
 * a listener that was cleared after posting.
 */
package app.tasks.internal;

public final class CanceledRunnable implements Runnable {
   public final CanceledNotifier notifier;

   public CanceledRunnable(CanceledNotifier notifier) {
      this.notifier = notifier;
   }

   @Override
   public final void run() {
      synchronized(this.notifier.lock) {
         if (this.notifier.listener != null) {
            this.notifier.listener.onCanceled();
         }

      }
   }
}
