/*
 * Round-trips ad types through Android Parcels and through a teleporter that carries its payload
 * over a file descriptor. Also checks that AdLoadPayload snapshots and adjusts its builder's
 * values, and covers a WebView request interceptor, a network-capability tracker and
 * AdShieldOptions value semantics. written() is the shared helper: it writes a value and rewinds
 * the parcel so a CREATOR can read it straight back. The teleporter check waits for
 * SharedTaskExecutor to finish its background write before draining the descriptor.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import client.AdRequestParcel;
import formats.AdManagerAdViewOptions;
import formats.NativeAdOptions;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import query.RequestConfiguration;

@RunWith(RobolectricTestRunner.class)
public class AdsParcelsTest {
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // createFromParcel reads from the current position, which after writing sits at the end,
        // so the rewind is needed.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void versionInfoAndTeleportedParcels() throws Exception {
        SdkVersionInfo info = new SdkVersionInfo(5, 7, false, false, true);
        // Only the formatted string is compared with a literal, so any change in how the
        // constructor builds version shows up here.
        assertEquals("afma-sdk-a-v5.7.1", info.version);
        assertEquals("afma-sdk-a-v12451000.12451000.0", SdkVersionInfo.createDefault().version);
        // The copy must keep clientRevision 7 and both flags, showing the CREATOR reads fields in
        // the order writeToParcel wrote them.
        SdkVersionInfo copy = SdkVersionInfo.CREATOR.createFromParcel(written(info));
        assertEquals(info.version, copy.version);
        assertEquals(7, copy.clientRevision);
        assertTrue(copy.isLocal && !copy.isDebugBuild);

        // Writing the teleporter fills its parcelFileDescriptor, and the parcel carries the
        // descriptor the copy reads from.
        LargeParcelTeleporter teleporter = new LargeParcelTeleporter(null);
        teleporter.parcelable = info;
        Parcel sent = written(teleporter);
        // The bytes go into the pipe on the background executor; the read waits for that write.
        for (int i = 0; i < 500 && SharedTaskExecutor.INSTANCE.getCompletedTaskCount() < SharedTaskExecutor.INSTANCE.getTaskCount(); i++) {
            Thread.sleep(10);
        }
        // Closed only after the polling loop has let the background write finish; the copy's
        // descriptor is the one drained below.
        teleporter.parcelFileDescriptor.close();
        LargeParcelTeleporter received = LargeParcelTeleporter.CREATOR.createFromParcel(sent);
        byte[] bytes;
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(received.parcelFileDescriptor)) {
            bytes = in.readAllBytes();
        }
        Parcel unmarshalled = Parcel.obtain();
        // The drained bytes are a marshalled parcel, so they are unmarshalled and rewound before
        // the CREATOR reads the SdkVersionInfo back.
        unmarshalled.unmarshall(bytes, 0, bytes.length);
        unmarshalled.setDataPosition(0);
        assertEquals("afma-sdk-a-v5.7.1", SdkVersionInfo.CREATOR.createFromParcel(unmarshalled).version);
    }

    private static AdRequestBuilderSource source() {
        AdRequestBuilderSource source = new AdRequestBuilderSource();
        // Among the positional arguments only the 90000 timeout and the ad string are given
        // values; the rest are null, zero, false or -1.
        source.adRequest = new AdRequestParcel(8, 0, null, 0, null, false, -1, false, null, null, null, null, null, null,
                null, null, null, false, null, -1, null, null, 90000, "ad-string");
        source.manualImpressionsEnabled = true;
        source.requestConfig = new RequestConfiguration(-1, -1, null, Collections.singletonList("device"));
        source.adUnitId = "unit";
        return source;
    }

    /**
     * attachInterface registers this object for the listener descriptor, so a local lookup by that
     * descriptor returns this same object instead of a proxy.
     */
    static final class LocalListener extends Binder implements ShouldDelayBannerRenderingListener {
        LocalListener() {
            attachInterface(this, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        }

        @Override
        public LocalListener asBinder() {
            return this;
        }
    }

    @Test
    public void loadPayloadSnapshotsItsBuilder() {
        AdRequestBuilderSource source = source();
        AdLoadPayload payload = new AdLoadPayload(source);
        assertTrue(payload.adRequest.manualImpressions);
        // The builder's 90000 timeout arrives as 60000, so the payload does not copy it unchanged.
        assertEquals(60000, payload.adRequest.requestTimeout);
        assertEquals("ad-string", payload.adRequest.adString);
        // requestConfig is copied rather than shared, yet keeps equal test device ids.
        assertNotSame(source.requestConfig, payload.requestConfig);
        assertEquals(source.requestConfig.testDeviceIds, payload.requestConfig.testDeviceIds);
        // With no assets and no native options, both mediaOverlay and the delay listener are null.
        assertNull(payload.mediaOverlay);
        assertNull(payload.shouldDelayBannerRendering());

        source.assets = new ArrayList();
        LocalListener local = new LocalListener();
        source.nativeOptions = new NativeAdOptions(local);
        // Setting assets produces a mediaOverlay, and the native options' local binder is returned
        // as is.
        payload = new AdLoadPayload(source);
        assertNotNull(payload.mediaOverlay);
        assertSame(local, payload.shouldDelayBannerRendering());
        // Ad manager options win over the native options: a bare Binder, which has no local
        // interface attached, comes back wrapped in the helper. A null binder gives null even
        // though native options are still set.
        source.adManagerOptions = new AdManagerAdViewOptions(new Binder());
        assertTrue(new AdLoadPayload(source).shouldDelayBannerRendering() instanceof ShouldDelayBannerRenderingListenerHelper);
        source.adManagerOptions = new AdManagerAdViewOptions(null);
        assertNull(new AdLoadPayload(source).shouldDelayBannerRendering());
    }

    @Test
    public void webRequestsNetworksAndOptions() {
        WebResourceResponse answer = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
        StringBuilder asked = new StringBuilder();
        // Records each URL with header h, or none when headers are null, and serves the answer
        // only for URLs ending in ad.js.
        WebViewHost host = (url, headers) -> {
            asked.append(url).append(headers == null ? " none;" : " " + headers.get("h") + ";");
            return url.endsWith("ad.js") ? answer : null;
        };
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://x.test/ad.js"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.singletonMap("h", "v"); }
        };
        // The last int picks the handling. 0 serves the URL overload without headers, 1 serves the
        // request overload with its headers, and 2 serves neither and never calls the host, which
        // is why asked holds only two entries.
        assertSame(answer, new RequestInterceptingClient(host, null, true, 0).shouldInterceptRequest(view, "https://x.test/ad.js"));
        assertSame(answer, new RequestInterceptingClient(host, null, true, 1).shouldInterceptRequest(view, request));
        assertNull(new RequestInterceptingClient(host, null, true, 2).shouldInterceptRequest(view, request));
        assertNull(new RequestInterceptingClient(host, null, true, 2).shouldInterceptRequest(view, "https://x.test/ad.js"));
        assertEquals("https://x.test/ad.js none;https://x.test/ad.js v;", asked.toString());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkTracker tracker = new NetworkTracker(cm);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Robolectric keeps the callbacks registered with the shadow manager, so calling them by
        // hand simulates a capability change and then a lost network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        assertSame(caps, tracker.capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        assertNull(tracker.capabilities);
        // A null manager registers nothing and leaves capabilities null.
        assertNull(new NetworkTracker(null).capabilities);

        AdShieldOptions options = new AdShieldOptions("1.0", true, false);
        // Equal fields give equal objects and equal hash codes, and a differing third boolean
        // alone breaks equality.
        assertEquals(options, new AdShieldOptions("1.0", true, false));
        assertEquals(options.hashCode(), new AdShieldOptions("1.0", true, false).hashCode());
        assertNotEquals(options, new AdShieldOptions("1.0", true, true));
        // toString labels itself AdShield2Options, which differs from the class name.
        assertEquals("AdShield2Options{clientVersion=1.0, shouldGetAdvertisingId=true, isGooglePlayServicesAvailable=false}", options.toString());
    }
}
