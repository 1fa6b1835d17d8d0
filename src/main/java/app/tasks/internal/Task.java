/*
 * Read-only view of an asynchronous result: callers check isCanceled or isSuccessful, then read
 * getResult or getException, and register listeners, each paired with an executor.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
   public abstract boolean isCanceled();

   public abstract boolean isSuccessful();

   public abstract TResult getResult();

   public abstract Exception getException();

   /**
    * Each add method returns a task so calls can be chained; TaskCompletionSource returns its own
    * task.
    */
   public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

   public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

   public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

   public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);
}
