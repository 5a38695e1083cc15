/*
 * Runnable that, if its owner's value still refers to this task, swaps in the task's future value
 * with compare-and-set and then completes the owner.
 */
package app.core;

public final class StateTransitionTask implements Runnable {
    public final ObservableFuture task;
    public final FutureNode owner;

    public StateTransitionTask(FutureNode owner, ObservableFuture task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // If the owner's value no longer refers to this task, nothing happens.
        if (owner.value != this) {
            return;
        }

        Object newValue = FutureNode.getFutureValue(task);
        // The compare-and-set succeeds only while the value is still this task, so at most one
        // caller completes the owner.
        if (FutureNode.atomicHelper.compareAndSetValue(owner, this, newValue)) {
            FutureNode.complete(owner);
        }
    }
}
