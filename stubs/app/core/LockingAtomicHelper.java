// Replacement for a futures library: the aggregate future's counters under a lock.
package app.core;

public final class LockingAtomicHelper extends AtomicHelper {
    public LockingAtomicHelper() {
        super(null, 0);
    }
}
