/*
 * Receives the finished task and reads the outcome from it itself.
 */
package app.tasks.internal;

/**
 * Gets the task itself on every completion; CompleteNotifier calls it.
 */
public interface OnCompleteListener<TResult> {
   void onComplete(Task<TResult> task);
}
