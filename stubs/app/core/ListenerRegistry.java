// Stand-in for the ads SDK: the listener entries an ad module registered.
package app.core;

import java.util.Set;

public final class ListenerRegistry {
    public final Set listeners;

    public ListenerRegistry(Set listeners) {
        this.listeners = listeners;
    }
}
