// Replacement for a media library: an item to play.
package app.core;

public final class MediaEntry {
    public final LocalMediaConfig localConfig;
    public final LiveConfig liveConfig;

    public MediaEntry(LocalMediaConfig localConfig, LiveConfig liveConfig) {
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
    }
}
