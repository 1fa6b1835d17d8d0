/*
 * Produces a task that outside code completes exactly once. The anonymous task reads the shared
 * state under lock, each add wraps a listener in the notifier for its outcome, and complete
 * records the outcome and hands the task to every queued notifier. A notifier added after
 * completion is handed the task at once, on the calling thread.
 */
package app.tasks.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The task completes once, through setResult, setException or setCanceled; each registered
 * notifier is then told, and one added later is told at once.
 */
public class TaskCompletionSource<TResult> {
   public final Task<TResult> task = new Task<TResult>() {
      @Override
      public boolean isCanceled() {
         synchronized (lock) {
            return canceled;
         }
      }

      @Override
      public boolean isSuccessful() {
         synchronized (lock) {
            // False until completion; setResult(null) still counts as success.
            return complete && !canceled && exception == null;
         }
      }

      @Override
      public TResult getResult() {
         // Null before completion, after a failure or cancel, and after setResult(null);
         // isSuccessful tells these cases apart.
         synchronized (lock) {
            return result;
         }
      }

      @Override
      public Exception getException() {
         synchronized (lock) {
            return exception;
         }
      }

      @Override
      public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
         return add(new CompleteNotifier<>(executor, listener));
      }

      @Override
      public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
         return add(new FailureNotifier<>(executor, listener));
      }

      @Override
      public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
         return add(new SuccessNotifier<>(executor, listener));
      }

      @Override
      public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
         return add(new CanceledNotifier<>(executor, listener));
      }
   };
   /**
    * Every field below is read and written only while holding this; the task reaches it through
    * the enclosing instance only when its methods run, after construction, so declaring it after
    * task gives no null access.
    */
   private final Object lock = new Object();
   /**
    * Pending notifiers, emptied when the task completes, so each is told at most once.
    */
   private final List<TaskListener<TResult>> listeners = new ArrayList<>();
   private boolean complete;
   private boolean canceled;
   private TResult result;
   private Exception exception;

   public void setResult(TResult result) {
      complete(result, null, false);
   }

   public void setException(Exception exception) {
      complete(null, exception, false);
   }

   public void setCanceled() {
      complete(null, null, true);
   }

   /**
    * A second outcome throws IllegalStateException: setResult followed by setCanceled fails on the
    * second call and keeps the first outcome. Listeners are copied and cleared under the lock but
    * called after it is released, so their code never runs while holding it; an add racing with
    * completion either joins the copy or sees complete and calls its notifier itself, never both
    * and never neither.
    */
   private void complete(TResult result, Exception exception, boolean canceled) {
      List<TaskListener<TResult>> toNotify;
      synchronized (lock) {
         if (complete) {
            throw new IllegalStateException("Task is already complete");
         }
         complete = true;
         this.result = result;
         this.exception = exception;
         this.canceled = canceled;
         toNotify = new ArrayList<>(listeners);
         listeners.clear();
      }
      for (TaskListener<TResult> listener : toNotify) {
         listener.onComplete(task);
      }
   }

   /**
    * The completion check and the queueing share one hold of the lock; only the immediate call
    * runs outside it.
    */
   private Task<TResult> add(TaskListener<TResult> listener) {
      synchronized (lock) {
         if (!complete) {
            listeners.add(listener);
            return task;
         }
      }
      listener.onComplete(task);
      return task;
   }
}
