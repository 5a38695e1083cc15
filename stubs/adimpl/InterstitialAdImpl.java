// Stand-in for the ads SDK: the loaded interstitial; showing it reports to its manager's content callback.
package adimpl;

import android.app.Activity;
import admanager.AdManager;
import adrequest.AdRequestParams;
import interstitial.InterstitialAdHandle;

public final class InterstitialAdImpl extends InterstitialAdHandle {
    public final String adUnitId;
    public final AdRequestParams request;
    public AdManager adManager = new AdManager();

    public InterstitialAdImpl(String adUnitId, AdRequestParams request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public void show(Activity activity) {
        if (adManager != null) {
            adManager.show();
        }
    }
}
