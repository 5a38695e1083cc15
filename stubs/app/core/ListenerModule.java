// Stand-in for the ads SDK: a module of listeners.
package app.core;

public class ListenerModule {
}
