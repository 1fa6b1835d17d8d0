/*
 * Computes a chained task's value from a finished task; throwing fails the chain.
 */
package app.tasks.internal;

public interface Continuation<TResult, TContinuationResult> {
   TContinuationResult then(Task<TResult> task) throws Exception;
}
