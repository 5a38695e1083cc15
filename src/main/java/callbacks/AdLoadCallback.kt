/*
 * Receives the outcome of an interstitial load and records it on the activity, whose
 * interstitialAd field holds the handle until it is used or cleared.
 */
package callbacks

import com.nordabex.codelabs.CodeLabsActivity
import interstitial.InterstitialAdHandle
import interstitial.InterstitialLoadCallback

/** Keeps a loaded interstitial on the activity; after a failed load none is held and the next showAd asks again. */
class AdLoadCallback(private val activity: CodeLabsActivity) : InterstitialLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAdHandle) {
        // Only the handle is stored on success; adRequested keeps whatever value the activity
        // already set.
        activity.interstitialAd = ad
    }

    override fun onAdFailedToLoad(message: String) {
        activity.interstitialAd = null
        activity.adRequested = false
    }
}
