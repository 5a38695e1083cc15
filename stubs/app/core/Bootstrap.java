// Stand-in for the ads SDK: the host of the container, with its clock.
package app.core;

public class Bootstrap {
    public final ClockHandle clockHandle;

    public Bootstrap(ClockHandle clockHandle) {
        this.clockHandle = clockHandle;
    }
}
