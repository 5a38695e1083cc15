// Stand-in for the ads SDK: a handle on the event scheduler.
package app.core;

public final class SchedulerHandle {
}
