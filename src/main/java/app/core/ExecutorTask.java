/*
 * Runs a Callable as the body of a CancellableTask and delivers the outcome to a CollectingFuture.
 * compute calls the callable, onSuccess stores its result, and onFailure either stores the failure
 * or cancels the future. Both callbacks clear the future's pendingTask before completing it, and
 * owner and future refer to the same object.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ExecutorTask extends CancellableTask {
    public final CollectingFuture owner;
    public final CollectingFuture future;
    public final Executor executor;
    public final Callable callable;

    public ExecutorTask(CollectingFuture future, Callable callable, Executor executor) {
        super();
        this.owner = future;
        this.future = future;
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CollectingFuture future = this.future;
        future.pendingTask = null;
        // An ExecutionException is replaced by its cause before being stored. A
        // CancellationException is not stored at all; it cancels the future with false and
        // returns. Any other throwable is stored as is.
        if (throwable instanceof ExecutionException) {
            throwable = ((ExecutionException) throwable).getCause();
        } else if (throwable instanceof CancellationException) {
            future.cancel(false);
            return;
        }
        future.setFailure(throwable);
    }

    @Override
    public final void onSuccess(Object result) {
        future.pendingTask = null;
        this.owner.setResult(result);
    }

    @Override
    public final Object compute() throws Exception {
        return callable.call();
    }

    @Override
    public final String describe() {
        return callable.toString();
    }

    /**
     * Completion is judged by the future, not by this task.
     */
    @Override
    public final boolean isFinished() {
        return future.isDone();
    }
}
