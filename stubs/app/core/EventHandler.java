// Stand-in for the ads SDK: handles an event.
package app.core;

public interface EventHandler {
    void onEvent();
}
