// Stand-in for the ads SDK: an event by name.
package app.core;

public final class EventInfo {
    public final String name;

    public EventInfo(String name) {
        this.name = name;
    }
}
