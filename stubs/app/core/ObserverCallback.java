// Stand-in for the ads SDK: what a listener set does to each of its listeners.
package app.core;

public interface ObserverCallback {
    void call(Object listener);
}
