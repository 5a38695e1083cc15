// Replacement for a media library: the output of one track.
package app.core;

public interface TrackSink {
}
