// Replacement for a futures library: a thread waiting in get(), in a stack of waiters.
package app.core;

public final class Waiter {
    public static final Waiter EMPTY = new Waiter(null);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}
