/*
 * Media source for one media entry with a single window. prepareSource stores the transfer
 * observer and publishes a placeholder timeline. createPeriod builds a ProgressivePeriod with a
 * fresh data source on each call. updateSourceInfo stores a new duration, seekability and live
 * flag and republishes a real timeline only when something changed. releasePeriod releases the
 * period's buffers, stops its loader and clears its handler.
 */
package app.core;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;

public final class SingleWindowMediaSource extends MediaSourceBase {

    /**
     * Set by prepareSource; createPeriod attaches it to each new data source, so a period created
     * before prepareSource gets no observer.
     */
    public TransferObserver transferObserver;

    public final MediaEntry mediaEntry;
    public final LocalMediaConfig localConfig;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorFactoryHolder extractorFactory;
    public final DrmManager drmManager;
    public final int checkIntervalBytes;
    /**
     * Starts true so that the first updateSourceInfo publishes even if its values match the
     * defaults, and the timeline stays wrapped as a placeholder until then.
     */
    public boolean timelineIsPlaceholder;
    public long timelineDurationUs;
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;

    public final DefaultPolicy eventDispatcher;

    public SingleWindowMediaSource(MediaEntry mediaEntry, DataSourceFactory dataSourceFactory,
            ExtractorFactoryHolder extractorFactory, DefaultPolicy eventDispatcher, int checkIntervalBytes) {
        super();
        DefaultPolicy unsupportedDrm = DrmManager.unsupported;
        LocalMediaConfig config = mediaEntry.localConfig;
        Objects.requireNonNull(config);
        this.localConfig = config;
        this.mediaEntry = mediaEntry;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmManager = unsupportedDrm;
        this.eventDispatcher = eventDispatcher;
        this.checkIntervalBytes = checkIntervalBytes;
        this.timelineIsPlaceholder = true;
        // The value Long.MIN_VALUE + 1 marks an unknown duration; updateSourceInfo treats an
        // incoming value of it as meaning no new duration.
        this.timelineDurationUs = -9223372036854775807L;
    }

    public final void updateSourceInfo(long durationUs, boolean isSeekable, boolean isLive) {
        // Example: with a stored duration of 10,000,000 us, an update carrying the unknown marker
        // keeps 10,000,000 and compares only the flags.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Only notify if the values have changed OR this is the first source info update.
        if (this.timelineIsPlaceholder || this.timelineDurationUs != durationUs
                || this.timelineIsSeekable != isSeekable || this.timelineIsLive != isLive) {
            this.timelineDurationUs = durationUs;
            this.timelineIsSeekable = isSeekable;
            this.timelineIsLive = isLive;
            this.timelineIsPlaceholder = false;
            refreshSourceInfo();
        }
    }

    @Override
    public final void releasePeriod(PlaybackPeriod period) {
        ProgressivePeriod progressivePeriod = (ProgressivePeriod) period;
        // Buffers are released only for a prepared period; each is pre-released, and then any
        // session it holds is dropped along with its downstream format.
        if (progressivePeriod.prepared) {
            for (SampleBuffer sampleBuffer : progressivePeriod.sampleBuffers) {
                sampleBuffer.preRelease();
                if (sampleBuffer.currentSession != null) {
                    sampleBuffer.currentSession = null;
                    sampleBuffer.downstreamFormat = null;
                }
            }
        }

        TaskLoader loader = progressivePeriod.loader;
        LoadTask currentTask = loader.currentTask;
        if (currentTask != null) {
            // Passing true allows a load task that is already running to be interrupted.
            currentTask.cancel(true);
        }

        // Submits a Runnable to the loader's single thread
        loader.executor.execute(new IndexedRunnable(progressivePeriod, 18));
        // Shutting down after execute lets the queued runnable still run while the executor
        // refuses any later work.
        loader.executor.shutdown();

        // A null token removes every pending callback and message on the period's handler.
        progressivePeriod.handler.removeCallbacksAndMessages(null);
        progressivePeriod.callback = null;
        progressivePeriod.released = true;
    }

    @Override
    public final PlaybackPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data source, so several periods never share one.
        MediaDataSource dataSource = this.dataSourceFactory.createDataSource();

        TransferObserver transferObserver = this.transferObserver;
        if (transferObserver != null) {
            dataSource.addTransferObserver(transferObserver);
        }

        Uri uri = localConfig.uri;
        ExtractorFactoryHolder extractorFactory = this.extractorFactory;
        requirePlayerId();
        ExtractorsProvider extractors = (ExtractorsProvider) extractorFactory.delegate;
        ExtractorBridge extractorBridge = new ExtractorBridge(extractors, 16);
        DrmManager drmManager = this.drmManager;
        PeriodEvents drmPeriodEvents = drmEvents.forPeriod(0, periodId);
        PeriodEvents mediaPeriodEvents = periodEvents.forPeriodId(0, periodId);
        Objects.requireNonNull(localConfig);
        int checkIntervalBytes = this.checkIntervalBytes;

        return new ProgressivePeriod(uri, dataSource, extractorBridge, drmManager, drmPeriodEvents, mediaPeriodEvents,
                this, allocator, checkIntervalBytes);
    }

    @Override
    public final void prepareSource(TransferObserver transferObserver) {
        this.transferObserver = transferObserver;
        // Fails when the calling thread has no Looper.
        Objects.requireNonNull(Looper.myLooper());
        requirePlayerId();
        // Publishes the initial timeline, which is a placeholder because no source info has
        // arrived yet.
        refreshSourceInfo();
    }

    @Override
    public final void checkSourceError() {}

    @Override
    public final void releaseSource() {}

    @Override
    public final MediaEntry getMediaEntry() {
        return this.mediaEntry;
    }

    public final void refreshSourceInfo() {
        long durationUs = this.timelineDurationUs;
        boolean isSeekable = this.timelineIsSeekable;
        boolean isLive = this.timelineIsLive;
        MediaEntry mediaEntry = this.mediaEntry;
        // The live config is attached only when the stored live flag is set.
        LiveConfig liveConfig = isLive ? mediaEntry.liveConfig : null;
        MediaTimeline timeline = new StaticTimeline(durationUs, durationUs, isSeekable, mediaEntry, liveConfig);
        // While the placeholder flag is set, the static timeline is wrapped in a
        // PlaceholderTimeline.
        publishTimeline(timelineIsPlaceholder ? new PlaceholderTimeline(timeline) : timeline);
    }
}
