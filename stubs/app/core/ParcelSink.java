// Replacement for a media library: the builder metadata entries write into.
package app.core;

public interface ParcelSink {
}
