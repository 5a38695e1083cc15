// Replacement for a futures library: the aggregate future's counters through field updaters.
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends AtomicHelper {
    /**
     * Unlike the library's helper, seen exceptions are never swapped through their updater here.
     */
    public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater remainingUpdater;

    public SafeAtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingUpdater) {
        super(null, 0);
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingUpdater = remainingUpdater;
    }

    @Override
    public int decrementAndGetRemaining(AggregateFutureState state) {
        return remainingUpdater.decrementAndGet(state);
    }
}
