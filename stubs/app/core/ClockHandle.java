// Stand-in for the ads SDK: the clock its container hands out.
package app.core;

public final class ClockHandle extends Clock {
}
