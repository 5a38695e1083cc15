// Replacement for a futures library: the future that transform and combined futures extend.
package app.core;

public abstract class BaseFuture extends FutureNode {
    /** Completes this future as the input completes; false if this one is already done or set. */
    public final boolean completeFrom(ChainableFuture input) {
        Object v = value;
        if (v == null) {
            if (input.isDone()) {
                if (atomicHelper.casValue(this, null, getFutureValue(input))) {
                    complete(this);
                    return true;
                }
                return false;
            }
            StateTransitionTask task = new StateTransitionTask(this, input);
            if (atomicHelper.casValue(this, null, task)) {
                // Unlike the library's setFuture, this stub does not catch an exception thrown by
                // addListener, so that exception never turns into a failure of this future.
                input.addListener(task, DIRECT);
                return true;
            }
            v = value;
        }
        if (v instanceof CancelledState) {
            input.cancel(((CancelledState) v).wasInterrupted);
        }
        return false;
    }

    /** Cancels the related future when this one was cancelled. */
    public final void propagateCancellationTo(ChainableFuture related) {
        if (related != null && isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }
}
