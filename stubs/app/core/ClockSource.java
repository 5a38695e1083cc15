// Stand-in for the ads SDK's dependency-injection runtime: a provider of the clock, under its interface name.
package app.core;

public interface ClockSource extends ValueSource {
}
