/*
 * Tests the future machinery: a settable BaseFuture subclass drives a transforming future, a
 * combining future that runs one task after all its inputs finish, and completeFrom, which ties
 * one future to another. failureOf unwraps the cause from the ExecutionException of a failed
 * future. Listeners are attached with FutureState.DIRECT, so completion reaches them on the
 * calling thread and results can be checked right after set. Smaller tests cover failure helpers,
 * a task that posts follow-up work, and the shared executor.
 */
package app.core;

import static org.junit.Assert.*;

import errors.StatusError;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class FuturesTest {
    /**
     * Concrete subclass so the tests can create settable futures directly.
     */
    static final class Settable extends BaseFuture {
    }

    private static Throwable failureOf(FutureState future) throws InterruptedException {
        try {
            // A successful get means the future didn't fail, which is reported as an assertion
            // error.
            future.get();
            throw new AssertionError("not failed");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void transformCompletesFailsAndCancelsWithItsInput() throws Exception {
        Settable input = new Settable();
        PredicateSet upper = new PredicateSet(input, v -> ((String) v).toUpperCase());
        // The transform must be registered as the input's listener, or setting the input would
        // never reach it.
        input.addListener(upper, FutureState.DIRECT);
        // While pending, the description names both the input future and the function.
        assertTrue(upper.toString(), upper.pendingToString().startsWith("inputFuture=[") && upper.pendingToString().contains("function=["));
        input.set("ok");
        assertEquals("OK", upper.get(1, TimeUnit.SECONDS));

        Settable failing = new Settable();
        PredicateSet failed = new PredicateSet(failing, v -> v);
        failing.addListener(failed, FutureState.DIRECT);
        IOException cause = new IOException("down");
        // The original IOException comes through as the cause, not wrapped again.
        failing.setFailure(cause);
        assertSame(cause, failureOf(failed));

        Settable cancelled = new Settable();
        PredicateSet view = new PredicateSet(cancelled, v -> v);
        // Cancelling the view also cancels its input, even with no listener attached.
        assertTrue(view.cancel(false));
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void combinedFutureRunsItsTaskOnceAllInputsAreDone() throws Exception {
        Settable a = new Settable();
        Settable b = new Settable();
        AtomicInteger runs = new AtomicInteger();
        // The task counts its runs and sums both inputs through get, which returns at once because
        // the task runs only after both are done.
        CollectingFuture sum = new CollectingFuture(Arrays.asList(a, b), () -> {
            runs.incrementAndGet();
            return (Integer) a.get() + (Integer) b.get();
        }, FutureState.DIRECT);
        a.set(1);
        // With one input still pending the task has not run.
        assertFalse(sum.isDone());
        b.set(2);
        assertEquals(3, sum.get());
        assertEquals(1, runs.get());
        // The task reference is cleared once it has run, so it isn't held.
        assertNull(sum.pendingTask);

        // With no inputs the task runs at once: a thrown exception becomes the failure, a
        // CancellationException becomes cancellation, and an executor that rejects the task fails
        // the future with the rejection.
        CollectingFuture failed = new CollectingFuture(Arrays.asList(), () -> { throw new IOException("x"); }, FutureState.DIRECT);
        assertTrue(failureOf(failed) instanceof IOException);
        CollectingFuture cancelled = new CollectingFuture(Arrays.asList(), () -> { throw new CancellationException(); }, FutureState.DIRECT);
        assertTrue(cancelled.isCancelled());
        CollectingFuture rejected = new CollectingFuture(Arrays.asList(), () -> 1, r -> { throw new RejectedExecutionException(); });
        assertTrue(failureOf(rejected) instanceof RejectedExecutionException);
    }

    @Test
    public void completeFromCopiesTheOtherFutureThroughTheAtomicHelper() throws Exception {
        // The reflection-based helper is the one chosen in this environment.
        assertTrue(FutureState.atomicHelper instanceof ReflectionAtomicHelper);
        Settable source = new Settable();
        Settable target = new Settable();
        // completeFrom on a pending source leaves the target pending, described as setFuture,
        // until the source completes; even a null result is carried over.
        assertTrue(target.completeFrom(source));
        assertFalse(target.isDone());
        assertTrue(target.pendingToString().startsWith("setFuture=["));
        source.set(null);
        assertTrue(target.isDone());
        assertNull(target.get());

        Settable pending = new Settable();
        Settable follower = new Settable();
        follower.completeFrom(pending);
        // Cancelling the follower passes the cancellation back to the future it was waiting on.
        follower.cancel(true);
        assertTrue(pending.isCancelled());
    }

    @Test
    public void smallAdsTasks() {
        assertEquals("failure_click_attok", FailureTagFunction.INSTANCE.apply(new IllegalStateException()));
        // Failure.DEFAULT holds a StatusError with code 1 as its cause.
        assertEquals(1, ((StatusError) Failure.DEFAULT.cause).code);
        Error error = new OutOfMemoryError();
        assertSame(error, new WrappedError(error).getCause());

        Queue<Runnable> posted = new ArrayDeque<>();
        // Tasks are posted into a queue instead of running, so the test decides when they execute.
        TaskOwner owner = new TaskOwner(posted::add);
        // Running the task with 2 records nothing directly; draining the queue gives {1, 7} then
        // {0, 7}, so each step lowers the first value by one while 7 is passed through.
        new DepthTask(owner, 2, 7, 0).run();
        assertTrue(owner.processed.isEmpty());
        while (!posted.isEmpty()) {
            posted.poll().run();
        }
        assertEquals(2, owner.processed.size());
        assertArrayEquals(new int[] {1, 7}, owner.processed.get(0));
        assertArrayEquals(new int[] {0, 7}, owner.processed.get(1));
    }

    @Test
    public void sharedExecutorRunsTasksForItsRegistries() throws Exception {
        // The registry's shared executor is the same instance as the core module's background
        // executor, and it runs a submitted callable.
        assertSame(app.executors.ExecutorRegistry.sharedExecutor, common.CoreModules.backgroundExecutor);
        assertEquals("done", app.executors.ExecutorRegistry.sharedExecutor.submit(() -> "done").get(5, TimeUnit.SECONDS));
    }
}
