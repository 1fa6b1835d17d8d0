/*
 * One of the per-outcome listeners TaskCompletionSource wraps in notifiers.
 */
package app.tasks.internal;

/**
 * Gets the result of a successful task; SuccessNotifier calls it.
 */
public interface OnSuccessListener<TResult> {
   void onSuccess(TResult result);
}
