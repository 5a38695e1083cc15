/*
 * Holds the shared state for a future that aggregates others: a volatile set of throwables, q, and
 * a volatile int counter, r. Both are updated through one static AtomicHelper, which is chosen
 * once when the class loads: a field-updater helper if its updaters can be built, otherwise a
 * lock-based fallback.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFutureState extends FutureBase {
    public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());
    public static final AtomicHelper partialHandler;
    public volatile Set<Throwable> q = null;
    public volatile int r;

    static {
        Throwable failure = null;
        AtomicHelper helper;
        try {
            // The updaters look up the fields "q" and "r" by name.
            helper = new SafeAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "q"), AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "r"));
        } catch (Throwable e) {
            // Catching Throwable, errors included, lets class loading still finish with the
            // locking helper.
            failure = e;
            helper = new LockingAtomicHelper();
        }

        partialHandler = helper;
        // The failure is logged only after partialHandler has been assigned.
        if (failure != null) {
            logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", failure);
        }

    }

    /**
     * remaining is the starting value of r, and its sign is not checked.
     */
    public AggregateFutureState(int remaining) {
        this.r = remaining;
    }
}
