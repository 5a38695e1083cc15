// Stand-in for the ads SDK: its set-up calls, which keep the app's context and request settings.
package adsetup;

import android.content.Context;
import adrequest.RequestSettings;

public final class AdsSetup {
    public static Context context;
    public static RequestSettings requestConfiguration;

    private AdsSetup() {
    }

    public static void initialize(Context context) {
        AdsSetup.context = context.getApplicationContext();
        client.ClientEnvironment.instance.packageName = context.getPackageName();
    }

    public static void setRequestConfiguration(RequestSettings settings) {
        requestConfiguration = settings;
    }
}
