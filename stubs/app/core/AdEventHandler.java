// Stand-in for the ads SDK: handles an ad surface's events.
package app.core;

public interface AdEventHandler {
}
