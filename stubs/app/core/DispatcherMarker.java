// Stand-in for the ads SDK: a marker of callback dispatchers.
package app.core;

public interface DispatcherMarker {
}
