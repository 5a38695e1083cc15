// Stand-in for the ads SDK: the listeners of an ad session, from a built set.
package app.core;

import java.util.Set;

public final class ListenerGroup {
    public final Set listeners;

    public ListenerGroup(ItemSet items) {
        this.listeners = (Set) items.get();
    }
}
