/*
 * Links one task to a derived one. When the source task completes, a ChainedRunnable built from
 * this object and that task is handed to the executor. As a cancel, failure and success listener,
 * it forwards cancellation, the exception or the result into completionSource.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

public final class ChainedTask<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskListener<TResult> {
   public final Continuation<TResult, TContinuationResult> continuation;
   public final TaskCompletionSource<TContinuationResult> completionSource;
   public final Executor executor;

   public ChainedTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> completionSource) {
      this.executor = executor;
      this.continuation = continuation;
      this.completionSource = completionSource;
   }

   @Override
   public final void onCanceled() {
      this.completionSource.setCanceled();
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      this.executor.execute(new ChainedRunnable(this, task));
   }

   @Override
   public final void onFailure(Exception exception) {
      this.completionSource.setException(exception);
   }

   @Override
   public final void onSuccess(TContinuationResult result) {
      this.completionSource.setResult(result);
   }
}
