// Replacement for a media library: a period that loads one URI through its data source and
// extractors, on its loader's thread, and reports to its source.
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class ProgressivePeriod implements PlaybackPeriod {
    public final Uri uri;
    public final MediaDataSource dataSource;
    public final ExtractorBridge extractorBridge;
    public final DrmManager drmManager;
    public final PeriodEvents drmEvents;
    public final PeriodEvents mediaEvents;
    public final SingleWindowMediaSource listener;
    public final BufferAllocator allocator;
    public final int checkIntervalBytes;
    public final TaskLoader loader = new TaskLoader();
    public final Handler handler = new Handler(Looper.myLooper());
    public SampleBuffer[] sampleBuffers = new SampleBuffer[0];
    public boolean prepared;
    public boolean released;
    public Object callback;

    /**
     * This stub only stores its arguments, unlike the media library's period, which loads the URI
     * when it is prepared.
     */
    public ProgressivePeriod(Uri uri, MediaDataSource dataSource, ExtractorBridge extractorBridge, DrmManager drmManager,
            PeriodEvents drmEvents, PeriodEvents mediaEvents, SingleWindowMediaSource listener, BufferAllocator allocator,
            int checkIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorBridge = extractorBridge;
        this.drmManager = drmManager;
        this.drmEvents = drmEvents;
        this.mediaEvents = mediaEvents;
        this.listener = listener;
        this.allocator = allocator;
        this.checkIntervalBytes = checkIntervalBytes;
    }
}
