// Stand-in for the ads SDK: a set of listeners, each called on its own executor.
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverPublisher {
    public final Set<ListenerEntry> entries;

    public ObserverPublisher(Set entries) {
        this.entries = new LinkedHashSet<>(entries);
    }

    public final void forEachObserver(ObserverCallback callback) {
        for (ListenerEntry entry : entries) {
            entry.executor.execute(() -> callback.call(entry.listener));
        }
    }
}
