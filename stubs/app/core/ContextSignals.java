// Stand-in for the ads SDK: the client signals of an app: its context and the SDK version.
package app.core;

import android.content.Context;

public final class ContextSignals {
    public final Context context;
    public final SdkVersionInfo versionInfo;

    public ContextSignals(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
