// Stand-in for the ads SDK: dispatches the gesture state to the listeners of its set.
package app.core;

public final class GestureState extends EventDispatcher {
    public GestureState(String role, Object[] values) {
        super(role, values);
    }
}
