// Stand-in for the ads SDK: dispatches metadata events to the listeners of its set.
package app.core;

public final class MetadataEvents extends EventDispatcher {
    public MetadataEvents(String role, Object[] values) {
        super(role, values);
    }
}
