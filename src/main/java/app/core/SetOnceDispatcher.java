/*
 * Notifies each observer's onDispatch at most once; dispatchOnce is synchronized and sets released
 * afterward, so later calls do nothing.
 */
package app.core;

import java.util.Set;

public final class SetOnceDispatcher extends ObserverPublisher {

    public boolean released;

    public SetOnceDispatcher(Set disposalTasks) {
        super(disposalTasks);
        released = false;
    }

    public final synchronized void dispatchOnce() {
        if (!released) {
            forEachObserver(listener -> ((OnceListener) listener).onDispatch());
            // Set only after every listener has run, so if a listener throws, released stays false
            // and the next call notifies again.
            released = true;
        }
    }
}
