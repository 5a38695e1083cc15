// Stand-in for the ads SDK: dispatches a lifecycle's result to the listeners of its set.
package app.core;

public final class LifecycleResult extends EventDispatcher {
    public LifecycleResult(String role, Object[] values) {
        super(role, values);
    }
}
