// Stand-in for the ads SDK: the schedule configuration.
package app.core;

public class ScheduleConfig {
}
