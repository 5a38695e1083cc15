// Replacement for a futures library: atomic operations on futures and aggregate futures. These
// bodies are the lock-based fallback; subclasses do the same with field updaters.
package app.core;

/**
 * Each compare-and-set, swap and decrement locks the object it changes, so it is atomic only
 * against other code that locks that same object; swaps leave EMPTY and return the old chain.
 */
public class AtomicHelper {
    public final Object target;
    public final int kind;

    public AtomicHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Listener getAndSetListeners(FutureState future) {
        synchronized (future) {
            Listener old = future.listeners;
            future.listeners = Listener.EMPTY;
            return old;
        }
    }

    public Waiter getAndSetWaiters(FutureState future) {
        synchronized (future) {
            Waiter old = future.waiters;
            future.waiters = Waiter.EMPTY;
            return old;
        }
    }

    public void setWaiterNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    public void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    public boolean casListeners(FutureState future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    public boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    public boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    public final boolean compareAndSetValue(FutureState future, Object expect, Object update) {
        return casValue(future, expect, update);
    }

    public int decrementAndGetRemaining(AggregateFutureState state) {
        synchronized (state) {
            return --state.r;
        }
    }
}
