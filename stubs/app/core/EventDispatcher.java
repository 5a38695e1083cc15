// Stand-in for the ads SDK: an event dispatcher over the listeners of the sets among the values it
// is built from (a set, or another dispatcher's entries); typed event dispatchers subclass it.
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class EventDispatcher extends ObserverPublisher {
    public final String role;

    public EventDispatcher(ListenerCollection listeners) {
        this("EventDispatcher", new Object[] {listeners.get()});
    }

    public EventDispatcher(String role, Object[] values) {
        super(setAmong(values));
        this.role = role;
    }

    private static Set setAmong(Object[] values) {
        Set listeners = new LinkedHashSet();
        for (Object value : values) {
            if (value instanceof Set) {
                listeners.addAll((Set) value);
            } else if (value instanceof ObserverPublisher) {
                listeners.addAll(((ObserverPublisher) value).entries);
            }
        }
        return listeners;
    }
}
