// Replacement for a media library: a timeline of one period in one window.
package app.core;

public final class StaticTimeline extends MediaTimeline {
    public final long periodDurationUs;
    public final long windowDurationUs;
    public final boolean isSeekable;
    public final MediaEntry mediaEntry;
    public final LiveConfig liveConfig;

    public StaticTimeline(long periodDurationUs, long windowDurationUs, boolean isSeekable, MediaEntry mediaEntry, LiveConfig liveConfig) {
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.isSeekable = isSeekable;
        this.mediaEntry = mediaEntry;
        this.liveConfig = liveConfig;
    }
}
