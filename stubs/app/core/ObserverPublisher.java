// Stand-in for the ads SDK: a set of listeners, each called on its own executor; a listener given
// without an entry is called at once.
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverPublisher {
    public final Set<ListenerEntry> entries;

    public ObserverPublisher(Set entries) {
        this.entries = new LinkedHashSet<>();
        for (Object entry : entries) {
            this.entries.add(entry instanceof ListenerEntry ? (ListenerEntry) entry : new ListenerEntry(entry, ExecutionModes.DEFAULT_MODE));
        }
    }

    public final void forEachObserver(ObserverCallback callback) {
        for (ListenerEntry entry : entries) {
            entry.executor.execute(() -> callback.call(entry.listener));
        }
    }
}
