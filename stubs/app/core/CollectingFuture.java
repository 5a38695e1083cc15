// Replacement for a futures library: a combined future. Once all its inputs are done it runs its
// callable on the executor and completes with the callable's result, failure or cancellation.
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CollectingFuture extends AggregateFutureState {
    public volatile CancellableTask pendingTask;

    public CollectingFuture(Collection<? extends ObservableFuture> inputs, Callable callable, Executor executor) {
        super(inputs.size());
        ExecutorTask task = new ExecutorTask(this, callable, executor);
        pendingTask = task;
        if (inputs.isEmpty()) {
            submit(task);
        }
        for (ObservableFuture input : inputs) {
            input.addListener(() -> {
                if (partialHandler.decrementAndGetRemaining(this) == 0) {
                    submit(task);
                }
            }, DIRECT);
        }
    }

    private void submit(ExecutorTask task) {
        new FallbackExecutor(task.executor, this).execute(task);
    }

    public final boolean setResult(Object result) {
        return set(result);
    }

    @Override
    public final void interruptTask() {
        CancellableTask task = pendingTask;
        if (task != null) {
            task.interrupt();
        }
    }
}
