// Stand-in for the ads SDK: the event scheduler, which dispatches to the listeners of its set.
package app.core;

public class SchedulerHandle extends EventDispatcher {
    public SchedulerHandle(String role, Object[] values) {
        super(role, values);
    }
}
