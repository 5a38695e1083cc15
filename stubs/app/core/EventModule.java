// Stand-in for the ads SDK: a module of events.
package app.core;

public class EventModule {
}
