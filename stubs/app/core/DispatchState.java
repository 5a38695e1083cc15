// Stand-in for the ads SDK: dispatches the dispatch state to the listeners of its set.
package app.core;

public final class DispatchState extends EventDispatcher {
    public DispatchState(String role, Object[] values) {
        super(role, values);
    }
}
