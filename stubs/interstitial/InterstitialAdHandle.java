// Stand-in for the ads SDK: an interstitial ad. No network and no real ad: a load answers on the
// main looper with a stand-in ad, or with a load error for an empty ad unit id.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import adimpl.InterstitialAdImpl;
import adrequest.AdRequestParams;

public abstract class InterstitialAdHandle {
    /**
     * Null arguments and calls made off the main thread are not rejected here; the ads SDK's load
     * throws on both.
     */
    public static void load(Context context, String adUnitId, AdRequestParams request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad("Invalid ad unit id");
            } else {
                callback.onAdLoaded(new InterstitialAdImpl(adUnitId, request));
            }
        });
    }

    public abstract void show(Activity activity);
}
