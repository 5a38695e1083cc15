// Stand-in for the ads SDK: the key of an event set, bound as one of its elements.
package app.core;

public final class EventKey extends Binding {
    public EventKey(String name, Object... inputs) {
        super(name, inputs);
    }
}
