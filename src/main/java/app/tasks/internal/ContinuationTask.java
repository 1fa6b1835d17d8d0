/*
 * Links three tasks: it listens on the source task, runs a continuation that yields a second task,
 * then listens on that one and forwards its outcome to completionSource. The continued flag
 * separates the two phases, so onComplete must be called first by the source task and only
 * afterwards by the returned one.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

/**
 * Chains a continuation that returns a task: the chained task completes as that task does.
 */
public final class ContinuationTask<TResult, TContinuationResult> implements TaskListener, OnCompleteListener, OnFailureListener, OnSuccessListener, OnCanceledListener {
   public final Executor executor;
   public final Continuation<TResult, Task<TContinuationResult>> continuation;
   public final TaskCompletionSource<TContinuationResult> completionSource;
   /**
    * Set under this object's lock by the first onComplete and never reset, so the continuation is
    * scheduled once.
    */
   private boolean continued;

   public ContinuationTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskCompletionSource<TContinuationResult> completionSource) {
      this.executor = executor;
      this.continuation = continuation;
      this.completionSource = completionSource;
   }

   /**
    * The first call comes from the source task and runs the continuation; later calls come from
    * the returned task, whose cancellation no other listener reports.
    */
   @Override
   public final void onComplete(Task task) {
      // The lock makes the test and set one step, so two threads completing at once cannot both
      // schedule the continuation.
      synchronized (this) {
         if (!continued) {
            continued = true;
            // With TaskExecutors.executor this runs on the thread completing the source task,
            // before onComplete returns.
            executor.execute(new ContinuationRunnable(this, task));
            return;
         }
      }
      if (task.isCanceled()) {
         onCanceled();
      }
   }

   @Override
   public final void onCanceled() {
      // Each of the three forwarding methods can succeed only once per chain, since
      // completionSource throws IllegalStateException on a second outcome.
      completionSource.setCanceled();
   }

   @Override
   public final void onFailure(Exception exception) {
      completionSource.setException(exception);
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast is unchecked, so a value of the wrong type passes here and fails only where a
      // caller reads it as TContinuationResult.
      completionSource.setResult((TContinuationResult) result);
   }
}
