/*
 * Runs the owner's continuation after the source task finishes and reports the outcome to the
 * owner through exactly one of onCanceled, onFailure or onSuccess.
 */
package app.tasks.internal;

public final class ChainedRunnable implements Runnable {
   public final ChainedTask owner;
   public final Task task;

   public ChainedRunnable(ChainedTask owner, Task task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      // A canceled source cancels the chain; otherwise the continuation's value or exception
      // completes it.
      if (task.isCanceled()) {
         owner.onCanceled();
         return;
      }
      Object result;
      try {
         // The continuation also runs for a failed source and receives the task itself, so it
         // decides what a failure means; any Exception it throws, checked or not, becomes a
         // failure, while an Error is not caught here.
         result = owner.continuation.then(task);
      } catch (Exception e) {
         owner.onFailure(e);
         return;
      }
      owner.onSuccess(result);
   }
}
