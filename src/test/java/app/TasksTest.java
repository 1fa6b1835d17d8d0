/*
 * Plain unit tests, without Robolectric, of the task classes: a TaskCompletionSource's four
 * listener kinds, ChainedTask mapping a result, and ContinuationTask following the task its
 * function returns. Every listener runs on TaskExecutors.executor, and the assertions made right
 * after each completion require the callbacks to have run by then.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.tasks.internal.ChainedTask;
import app.tasks.internal.ContinuationTask;
import app.tasks.internal.Task;
import app.tasks.internal.TaskCompletionSource;
import app.tasks.internal.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;

/** Listeners of a task and the two continuations. */
public class TasksTest {
    /**
     * Assertions come right after a source completes, so this executor must have run the callbacks
     * before setResult or setCanceled returns.
     */
    private final Executor direct = TaskExecutors.executor;

    /**
     * Registers all four listener kinds so the list shows which ones fired and in what order.
     */
    private List<String> listen(Task<String> task) {
        List<String> events = new ArrayList<>();
        task.addOnCompleteListener(direct, t -> events.add("complete"));
        task.addOnSuccessListener(direct, r -> events.add("success " + r));
        task.addOnFailureListener(direct, e -> events.add("failure " + e.getMessage()));
        task.addOnCanceledListener(direct, () -> events.add("canceled"));
        return events;
    }

    @Test
    public void notifiersFollowTheOutcome() {
        TaskCompletionSource<String> ok = new TaskCompletionSource<>();
        List<String> events = listen(ok.task);
        ok.setResult("r");
        // The complete listener fires before the success listener, in the order they were added.
        assertEquals(List.of("complete", "success r"), events);

        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        // Listeners added after the task failed still fire, because listen is called only after
        // setException.
        failed.setException(new Exception("boom"));
        assertEquals(List.of("complete", "failure boom"), listen(failed.task));

        TaskCompletionSource<String> canceled = new TaskCompletionSource<>();
        events = listen(canceled.task);
        canceled.setCanceled();
        assertEquals(List.of("complete", "canceled"), events);
        assertFalse(canceled.task.isSuccessful());
    }

    @Test
    public void chainedTaskRunsTheContinuation() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> chained = new TaskCompletionSource<>();
        // The function reads the finished task's result, so "four" completes chained with 4.
        ChainedTask<String, Integer> length = new ChainedTask<>(direct, t -> t.getResult().length(), chained);
        source.task.addOnCompleteListener(direct, length::onComplete);
        source.setResult("four");
        assertEquals(Integer.valueOf(4), chained.task.getResult());

        TaskCompletionSource<String> canceled = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> after = new TaskCompletionSource<>();
        ChainedTask<String, Integer> one = new ChainedTask<>(direct, t -> 1, after);
        canceled.task.addOnCompleteListener(direct, one::onComplete);
        canceled.setCanceled();
        // A cancelled source cancels the chained task too.
        assertTrue(after.task.isCanceled());
    }

    @Test
    public void continuationTaskFollowsTheReturnedTask() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        TaskCompletionSource<String> next = new TaskCompletionSource<>();
        TaskCompletionSource<String> chained = new TaskCompletionSource<>();
        source.task.addOnCompleteListener(direct, new ContinuationTask<String, String>(direct, t -> next.task, chained));
        source.setResult("a");
        // Finishing source alone does not complete chained; it waits for the task the function
        // returned.
        assertFalse(chained.task.isSuccessful());
        next.setResult("b");
        assertEquals("b", chained.task.getResult());

        Exception cause = new IllegalStateException("inner");
        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        TaskCompletionSource<String> unwrapped = new TaskCompletionSource<>();
        // The function throws an ExecutionException, and the chained task gets its cause, not the
        // wrapper.
        failed.task.addOnCompleteListener(direct, new ContinuationTask<String, String>(direct, t -> {
            throw new ExecutionException(cause);
        }, unwrapped));
        failed.setResult("x");
        assertSame(cause, unwrapped.task.getException());
    }
}
