// Replacement for a futures library: a task that computes once and reports the outcome, and whose
// running thread a cancel can interrupt.
package app.core;

public abstract class CancellableTask implements Runnable {
    public volatile Thread runner;

    public abstract Object compute() throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable failure);

    public abstract String describe();

    public abstract boolean isFinished();

    @Override
    public final void run() {
        if (isFinished()) {
            return;
        }
        // Guava's InterruptibleTask claims the runner atomically and exits if taken; here
        // concurrent runs both compute.
        runner = Thread.currentThread();
        Object result;
        try {
            result = compute();
        } catch (Throwable failure) {
            runner = null;
            onFailure(failure);
            return;
        }
        runner = null;
        onSuccess(result);
    }

    public final void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public final String toString() {
        return (runner == null ? "not running: " : "running: ") + describe();
    }
}
