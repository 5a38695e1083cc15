// Stand-in for the ads SDK: dispatches the binding state to the listeners of its set.
package app.core;

public final class BindingState extends EventDispatcher {
    public BindingState(String role, Object[] values) {
        super(role, values);
    }
}
