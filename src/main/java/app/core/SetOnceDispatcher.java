package app.core;

import java.util.Set;

public final class SetOnceDispatcher extends androidx.lifecycle.k_2 {

    public boolean released;

    public SetOnceDispatcher(Set disposalTasks) {
        super(disposalTasks);
        released = false;
    }

    /**
     * Synchronized so that, across threads, listeners get onDispatch at most once.
     */
    public final synchronized void dispatchOnce() {
        if (!released) {
            c1(listener -> ((OnceListener) listener).onDispatch());
            released = true;
        }
    }
}
