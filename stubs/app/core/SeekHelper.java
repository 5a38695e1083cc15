// Replacement for a media library: finds stream positions for seek times.
package app.core;

public interface SeekHelper {
}
