// Stand-in for the ads SDK: delivers something to a target.
package app.core;

public interface TargetDispatcher {
    void dispatch(Object target);
}
