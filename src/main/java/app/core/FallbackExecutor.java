/*
 * Runs tasks on a delegate executor and, when the delegate rejects one, stores the rejection as
 * the failure of the given future.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final FutureNode fallback;

    public FallbackExecutor(Executor delegate, FutureNode fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    // A rejected task fails the future instead of propagating the exception.
    @Override
    public final void execute(Runnable r) {
        try {
            delegate.execute(r);
        } catch (RejectedExecutionException e) {
            // Only RejectedExecutionException is caught; other exceptions from the delegate reach
            // the caller.
            fallback.setFailure(e);
        }
    }
}
