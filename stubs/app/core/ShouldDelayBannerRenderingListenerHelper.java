// Stand-in for the ads SDK: the binder proxy of a remote should-delay-banner-rendering listener.
package app.core;

import android.os.IBinder;

public final class ShouldDelayBannerRenderingListenerHelper extends BaseBinderProxy implements ShouldDelayBannerRenderingListener {
    public ShouldDelayBannerRenderingListenerHelper(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener", 0);
    }
}
