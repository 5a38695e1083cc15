// Replacement for a media library: a period being played.
package app.core;

public interface PlaybackPeriod {
}
