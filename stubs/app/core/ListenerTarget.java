// Stand-in for the ads SDK: a listener that a listener set can hold.
package app.core;

public interface ListenerTarget {
}
