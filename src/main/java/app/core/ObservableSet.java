/*
 * Wraps a Set for an ObserverPublisher and, when told the set was cleared, passes ON_CLEARED to
 * forEachObserver.
 */
package app.core;

import java.util.Set;

public final class ObservableSet extends ObserverPublisher implements SetClearedListener {
    public ObservableSet(Set set) {
        super(set);
    }

    @Override // SetClearedListener
    public final void onCleared() {
        forEachObserver(ListenerCallbacks.ON_CLEARED);
    }
}
