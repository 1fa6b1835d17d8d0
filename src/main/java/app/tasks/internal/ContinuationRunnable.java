/*
 * Runs the owner's continuation on the previous task and, when that yields another task, registers
 * the owner as its complete, failure and success listener on TaskExecutors.executor. Any exception
 * from the continuation ends in owner.completionSource.setException instead.
 */
package app.tasks.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
   public final ContinuationTask owner;
   public final Task previousTask;

   public ContinuationRunnable(ContinuationTask owner, Task previousTask) {
      this.owner = owner;
      this.previousTask = previousTask;
   }

   @Override
   public final void run() {
      Task nextTask;
      try {
         nextTask = (Task)this.owner.continuation.then(this.previousTask);
      } catch (ExecutionException e) {
         if (e.getCause() instanceof Exception) {
            this.owner.completionSource.setException((Exception)e.getCause());
         } else {
            this.owner.completionSource.setException(e);
         }
         return;
      } catch (Exception e) {
         this.owner.completionSource.setException(e);
         return;
      }

      // A null task leaves nothing to listen on, so it is reported as a NullPointerException.
      if (nextTask == null) {
         this.owner.completionSource.setException(new NullPointerException("Continuation returned null"));
         return;
      }

      Executor continuationExecutor = TaskExecutors.executor;
      nextTask.addOnCompleteListener(continuationExecutor, this.owner);
      nextTask.addOnFailureListener(continuationExecutor, this.owner);
      nextTask.addOnSuccessListener(continuationExecutor, this.owner);
   }
}
