// Stand-in for the ads SDK: the app's context and the SDK's version, as the components take them.
package app.core;

import android.content.Context;

public class ContextModule {
    public final Object context;
    public final Object versionInfo;

    public ContextModule(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
