/*
 * The common type TaskCompletionSource keeps in its listener list.
 */
package app.tasks.internal;

/**
 * Told once when the task it is registered on completes, whatever the outcome.
 */
public interface TaskListener<TResult> {
   void onComplete(Task<TResult> task);
}
