// Stand-in for the ads SDK: ad options that may carry the binder of a should-delay-banner-rendering listener.
package formats;

import android.os.IBinder;

public final class NativeAdOptions {
    public final IBinder delayListenerBinder;

    public NativeAdOptions(IBinder delayListenerBinder) {
        this.delayListenerBinder = delayListenerBinder;
    }
}
