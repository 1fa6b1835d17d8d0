package app.tasks.internal;

/**
 * Gets the result of a successful task; CompleteNotifier calls it.
 */
public interface OnCompleteListener<TResult> {
   void onSuccess(TResult result);
}
