package app.tasks.internal;

/**
 * Gets the task itself on every completion; SuccessNotifier calls it.
 */
public interface OnSuccessListener<TResult> {
   void onComplete(Task<TResult> task);
}
