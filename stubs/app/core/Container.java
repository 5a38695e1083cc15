// Stand-in for the ads SDK: the container's interface.
package app.core;

public interface Container {
    SettingsHandle getSettings();

    TimerHandle getTimer();

    SchedulerHandle getScheduler();

    ClockHandle getClock();

    ExecutorHandle getExecutor();
}
