// Stand-in for the ads SDK: where events of its target go; target is that target, or null without one.
package app.core;

public final class EventSink {
    public final Object target;

    public EventSink(Object target) {
        this.target = target;
    }
}
