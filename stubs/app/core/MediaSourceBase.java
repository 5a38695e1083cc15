// Replacement for a media library: a media source. A player prepares it with its id, and the
// source publishes its timeline.
package app.core;

public abstract class MediaSourceBase {
    public final PeriodEvents drmEvents = new PeriodEvents(-1, null);
    public final PeriodEvents periodEvents = new PeriodEvents(-1, null);
    public Object playerId;
    public MediaTimeline timeline;

    public abstract void releasePeriod(PlaybackPeriod period);

    public abstract PlaybackPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPositionUs);

    public abstract void prepareSource(TransferObserver transferObserver);

    public abstract void checkSourceError();

    public abstract void releaseSource();

    public abstract MediaEntry getMediaEntry();

    /** The player's entry: keeps its id, then prepares the source. */
    public final void prepareSource(Object playerId, TransferObserver transferObserver) {
        this.playerId = playerId;
        prepareSource(transferObserver);
    }

    public final Object requirePlayerId() {
        if (playerId == null) {
            throw new IllegalStateException("The source was not prepared by a player");
        }
        return playerId;
    }

    public final void publishTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
