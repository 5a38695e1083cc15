/*
 * Tests parcelable media metadata and a single-window media source under Robolectric. roundTrip
 * writes a value to a Parcel, rewinds it and reads it back with the given creator, so equality
 * after the trip shows that writing and reading agree. The source test walks the lifecycle in
 * order: prepare, timeline updates, period creation and release.
 */
package app.core;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaParcelTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding, reading would start after the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void drmInitDataAndUserTextFrame() {
        SchemeData any = new SchemeData(MediaConstants.defaultUuid, "video/mp4", new byte[] {1});
        SchemeData widevine = new SchemeData(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"), "video/mp4", new byte[] {2});
        SchemeData clearKey = new SchemeData(UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b"), "video/mp4", new byte[] {3});
        // Scheme data is sorted on construction: the entry using MediaConstants.defaultUuid moves
        // after the others, which keep their order.
        DrmInitData data = new DrmInitData("cenc", true, any, widevine, clearKey);
        assertArrayEquals(new SchemeData[] {widevine, clearKey, any}, data.schemeDatas);
        assertEquals(-1, data.compare(clearKey, any));
        assertEquals(1, data.compare(any, clearKey));
        // Because of that sort, another argument order gives an equal object with the same hash.
        DrmInitData reordered = new DrmInitData("cenc", true, clearKey, any, widevine);
        assertEquals(data, reordered);
        assertEquals(data.hashCode(), reordered.hashCode());
        // Copying with the same scheme type returns the same instance, while a different type
        // gives a new, unequal one.
        assertSame(data, data.copyWithSchemeType("cenc"));
        DrmInitData cbcs = data.copyWithSchemeType("cbcs");
        assertEquals("cbcs", cbcs.schemeType);
        assertNotEquals(data, cbcs);
        assertEquals(data, roundTrip(data, DrmInitData.CREATOR));

        UserTextFrame frame = new UserTextFrame("com.apple.iTunes", "iTunSMPB", "0 1 2");
        // toString shows domain and description but not the value, yet the value still counts for
        // equality.
        assertEquals("----: domain=com.apple.iTunes, description=iTunSMPB", frame.toString());
        assertEquals(frame, new UserTextFrame("com.apple.iTunes", "iTunSMPB", "0 1 2"));
        assertNotEquals(frame, new UserTextFrame("com.apple.iTunes", "iTunSMPB", "9"));
        assertEquals(frame, roundTrip(frame, UserTextFrame.CREATOR));
    }

    @Test
    public void singleWindowSourcePublishesCreatesAndReleases() throws Exception {
        List<TransferObserver> observed = new ArrayList<>();
        LiveConfig live = new LiveConfig();
        Uri uri = Uri.parse("file:///sdcard/clip.ogg");
        SingleWindowMediaSource source = new SingleWindowMediaSource(new MediaEntry(new LocalMediaConfig(uri), live),
                () -> observed::add, new ExtractorFactoryHolder(new ExtractorsProvider() { }), DrmManager.unsupported, 1024);
        TransferObserver observer = new TransferObserver() { };
        // Preparing without the player argument fails with IllegalStateException.
        try {
            source.prepareSource(observer);
            fail();
        } catch (IllegalStateException expected) {
        }
        source.prepareSource("player", observer);
        // Until source info arrives, the timeline is a placeholder.
        assertTrue(source.timeline instanceof PlaceholderTimeline);

        // The first update swaps in a static timeline with a 5_000_000 us window; with the third
        // flag false, no live config is attached.
        source.updateSourceInfo(5_000_000, true, false);
        StaticTimeline timeline = (StaticTimeline) source.timeline;
        assertEquals(5_000_000, timeline.windowDurationUs);
        assertNull(timeline.liveConfig);
        // Repeating the same values keeps the existing timeline object.
        source.updateSourceInfo(5_000_000, true, false);
        assertSame(timeline, source.timeline);
        // A duration of -Long.MAX_VALUE keeps the earlier 5_000_000 duration, while the third flag
        // now being true attaches the live config.
        source.updateSourceInfo(-9223372036854775807L, true, true);
        assertEquals(5_000_000, ((StaticTimeline) source.timeline).periodDurationUs);
        assertSame(live, ((StaticTimeline) source.timeline).liveConfig);

        // createPeriod uses the entry's URI and takes one transfer listener from the supplier,
        // recorded in observed.
        ProgressivePeriod period = (ProgressivePeriod) source.createPeriod(new PeriodId(), new BufferAllocator(), 0);
        assertEquals(uri, period.uri);
        assertEquals(1, observed.size());
        assertSame(source, period.listener);
        SampleBuffer buffer = new SampleBuffer();
        // Sets up a held session, a prepared period and an in-flight load, so release has
        // something to undo.
        buffer.currentSession = new Object();
        period.sampleBuffers = new SampleBuffer[] {buffer};
        period.prepared = true;
        LoadTask load = new LoadTask(() -> { });
        period.loader.currentTask = load;
        // Release cancels the load, marks period and buffer, and drops the session; the buffer is
        // fully released only once the loader's executor finishes, hence the wait.
        source.releasePeriod(period);
        assertTrue(load.isCancelled() && period.released && buffer.preReleased);
        assertNull(buffer.currentSession);
        assertTrue(period.loader.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(buffer.released);
    }
}
