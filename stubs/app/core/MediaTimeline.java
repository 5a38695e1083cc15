// Replacement for a media library: the windows and periods of a source.
package app.core;

public abstract class MediaTimeline {
}
