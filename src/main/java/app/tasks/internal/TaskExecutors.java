/*
 * Offers a shared executor that runs listeners inline; nothing is queued, so a listener finishes
 * before execute returns.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

public final class TaskExecutors {
   /**
    * Runs each listener directly on the thread that completes the task.
    */
   public static final Executor executor = new Executor() {
      @Override
      public void execute(Runnable command) {
         command.run();
      }
   };
}
