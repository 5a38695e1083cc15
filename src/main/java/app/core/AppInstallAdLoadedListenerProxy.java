/*
 * Binder proxy for an app-install ad loaded listener; it passes a fixed interface descriptor and 0
 * to its base proxy.
 */
package app.core;

import android.os.IBinder;

public final class AppInstallAdLoadedListenerProxy extends BaseBinderProxy implements AppInstallAdLoadedListener {
    public AppInstallAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener", 0);
    }
}
