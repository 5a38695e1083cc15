// Stand-in for the ads SDK: provides the event sink of its source.
package app.core;

public final class EventSinkFactory extends Provider {
    public final Object source;

    public EventSinkFactory(Object source) {
        this.source = source;
    }

    public EventSink sink() {
        return new EventSink(source);
    }

    @Override
    public Object get() {
        return sink();
    }
}
