// Replacement for a futures library: the state of a future (pending, set from another future,
// done with a value, failed or cancelled), its waiting threads and its listeners.
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FutureState implements ChainableFuture {
    /** Stored in value for a null result. */
    public static final Object NULL = new Object();
    public static final Executor DIRECT = Runnable::run;
    public static final AtomicHelper atomicHelper;
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    static {
        AtomicHelper helper;
        try {
            helper = new ReflectionAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value"));
        } catch (RuntimeException | Error e) {
            helper = new AtomicHelper(null, 0);
        }
        atomicHelper = helper;
    }

    @Override
    public boolean isDone() {
        Object v = value;
        return v != null && !(v instanceof StateTransitionTask);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    public final boolean wasInterrupted() {
        Object v = value;
        return v instanceof CancelledState && ((CancelledState) v).wasInterrupted;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(-1);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return await(Math.max(0, unit.toNanos(timeout)));
    }

    /** Waits until done, for at most nanos (forever when negative). */
    private Object await(long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + nanos;
        Waiter node = null;
        // A done future returns its value here even on an interrupted thread, because isDone is
        // tested before the interrupt flag, unlike the library's get, which throws
        // InterruptedException first; on interrupt or timeout the queued node also stays in
        // waiters, while the library unlinks it.
        while (!isDone()) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            if (node == null) {
                node = new Waiter(Thread.currentThread());
                Waiter head;
                do {
                    head = waiters;
                    atomicHelper.setWaiterNext(node, head);
                } while (head != Waiter.EMPTY && !atomicHelper.casWaiters(this, head, node));
                continue;
            }
            if (nanos < 0) {
                LockSupport.park(this);
            } else {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + nanos + " ns for " + this);
                }
                LockSupport.parkNanos(this, left);
            }
        }
        return doneValue(value);
    }

    static Object doneValue(Object v) throws ExecutionException {
        if (v instanceof CancelledState) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancelledState) v).cause);
            throw e;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).cause);
        }
        return v == NULL ? null : v;
    }

    public boolean set(Object result) {
        if (atomicHelper.casValue(this, null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setFailure(Throwable failure) {
        // A null failure is stored as it is, unlike the library, which throws NullPointerException
        // for it.
        if (atomicHelper.casValue(this, null, new Failure(failure))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        while (v == null || v instanceof StateTransitionTask) {
            CancelledState cancelled = new CancelledState(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
            if (atomicHelper.casValue(this, v, cancelled)) {
                if (mayInterruptIfRunning) {
                    interruptTask();
                }
                complete(this);
                if (v instanceof StateTransitionTask) {
                    ((StateTransitionTask) v).task.cancel(mayInterruptIfRunning);
                }
                return true;
            }
            v = value;
        }
        return false;
    }

    /** Called by a cancel that may interrupt, before listeners run. */
    public void interruptTask() {
    }

    /** Called once when the future is done, before its listeners run. */
    public void afterDone() {
    }

    @Override
    public void addListener(Runnable task, Executor executor) {
        // Neither task nor executor is checked for null, unlike the library, which throws
        // NullPointerException; here a null executor only surfaces as a failed listener that
        // execute logs.
        if (!isDone()) {
            Listener node = new Listener(task, executor);
            Listener head = listeners;
            while (head != Listener.EMPTY) {
                node.next = head;
                if (atomicHelper.casListeners(this, head, node)) {
                    return;
                }
                head = listeners;
            }
        }
        execute(task, executor);
    }

    static void execute(Runnable task, Executor executor) {
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            Logger.getLogger(FutureState.class.getName()).log(Level.SEVERE, "Listener " + task + " failed on " + executor, e);
        }
    }

    /** Wakes the waiting threads, calls afterDone, then runs the listeners in the order they came. */
    public static void complete(FutureState future) {
        for (Waiter w = atomicHelper.getAndSetWaiters(future); w != null; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                atomicHelper.setWaiterThread(w, null);
                LockSupport.unpark(thread);
            }
        }
        future.afterDone();
        Listener reversed = null;
        for (Listener l = atomicHelper.getAndSetListeners(future); l != null; ) {
            Listener next = l.next;
            l.next = reversed;
            reversed = l;
            l = next;
        }
        for (; reversed != null; reversed = reversed.next) {
            execute(reversed.task, reversed.executor);
        }
    }

    /** The value to store for a done future: its result, a Failure or a CancelledState. */
    public static Object getFutureValue(ObservableFuture future) {
        try {
            Object v = w2.ReflectionUtils.getDone(future);
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new Failure(e.getCause() != null ? e.getCause() : e);
        } catch (CancellationException e) {
            return new CancelledState(false, e);
        } catch (RuntimeException | Error e) {
            return new Failure(e);
        }
    }

    /** Text for a pending future, or null when there is nothing to add. */
    public String pendingToString() {
        Object v = value;
        return v instanceof StateTransitionTask ? "setFuture=[" + ((StateTransitionTask) v).task + "]" : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getName()).append('@').append(Integer.toHexString(hashCode())).append("[status=");
        Object v = value;
        if (v instanceof CancelledState) {
            sb.append("CANCELLED");
        } else if (v instanceof Failure) {
            sb.append("FAILURE, cause=[").append(((Failure) v).cause).append(']');
        } else if (isDone()) {
            sb.append("SUCCESS, result=[").append(v == NULL ? null : v).append(']');
        } else {
            sb.append("PENDING");
            String info = pendingToString();
            if (info != null && !info.isEmpty()) {
                sb.append(", info=[").append(info).append(']');
            }
        }
        return sb.append(']').toString();
    }
}
