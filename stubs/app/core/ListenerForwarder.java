// Stand-in for the ads SDK: forwards each notice to the listeners of a set that take it.
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ListenerForwarder implements AdClickListener, AdOpenListener, AdLifecycleListener, AdLoadListener,
        AdImpressionListener, VideoEventListener {
    public final ObserverPublisher listeners;

    /** Over a listener set, or the set of a dispatcher. */
    public ListenerForwarder(Object listeners) {
        this.listeners = listeners instanceof ObserverPublisher ? (ObserverPublisher) listeners
                : new ObserverPublisher(listeners instanceof Set ? (Set) listeners : Collections.emptySet());
    }

    @Override
    public void notifyClicked() {
        listeners.forEachObserver(l -> {
            if (l instanceof AdClickListener) {
                ((AdClickListener) l).notifyClicked();
            }
        });
    }

    @Override
    public void notifyOpened() {
        listeners.forEachObserver(l -> {
            if (l instanceof AdLifecycleListener) {
                ((AdLifecycleListener) l).notifyOpened();
            }
        });
    }

    @Override
    public void notifyClosed(int reason) {
        listeners.forEachObserver(l -> {
            if (l instanceof AdLifecycleListener) {
                ((AdLifecycleListener) l).notifyClosed(reason);
            }
        });
    }

    @Override
    public void notifyStarted() {
        listeners.forEachObserver(l -> {
            if (l instanceof AdImpressionListener) {
                ((AdImpressionListener) l).notifyStarted();
            }
        });
    }

    @Override
    public void notifyCompleted() {
        listeners.forEachObserver(l -> {
            if (l instanceof AdImpressionListener) {
                ((AdImpressionListener) l).notifyCompleted();
            }
        });
    }
}
