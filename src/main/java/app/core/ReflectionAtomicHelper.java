/*
 * Implements the AtomicHelper operations on a future's listener, waiter and value fields through
 * five caller-supplied field updaters. Each getAndSet method swaps in the EMPTY sentinel and
 * returns the previous list. Each cas method delegates to ReflectionUtils.compareAndSwap with its
 * matching updater, so the outcome follows that helper.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import util.ReflectionUtils;

public final class ReflectionAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater,
            AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super(null, 5);
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final Listener getAndSetListeners(FutureState future) {
        // The caller takes over the old listener list. A second call on the same future returns
        // EMPTY unless something was stored in between.
        return (Listener) listenersUpdater.getAndSet(future, Listener.EMPTY);
    }

    @Override
    public final Waiter getAndSetWaiters(FutureState future) {
        return (Waiter) waitersUpdater.getAndSet(future, Waiter.EMPTY);
    }

    @Override
    public final void setWaiterNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered write that other threads may not see at once, and it costs less
        // than a volatile set.
        waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(FutureState future, Listener expect, Listener update) {
        return ReflectionUtils.compareAndSwap(listenersUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        return ReflectionUtils.compareAndSwap(valueUpdater, future, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
        return ReflectionUtils.compareAndSwap(waitersUpdater, future, expect, update);
    }
}
