// Stand-in for the ads SDK: the SDK's context: the app's context and the SDK version.
package sdk;

import android.content.Context;
import app.core.SdkVersionInfo;

public final class SdkContext {
    public final Context context;
    public final SdkVersionInfo versionInfo;

    public SdkContext(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
