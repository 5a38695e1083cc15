// Replacement for a media library: a timeline shown until the real one is known.
package app.core;

public final class PlaceholderTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    public PlaceholderTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
