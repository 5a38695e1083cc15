// Stand-in for the ads SDK: the event scheduler under the name its ads component gives it.
package app.core;

public final class EventScheduler extends SchedulerHandle {
    public EventScheduler(String role, Object[] values) {
        super(role, values);
    }
}
