// Stand-in for the ads SDK: a built set of listeners.
package app.core;

public interface ItemSet extends ValueSource {
}
