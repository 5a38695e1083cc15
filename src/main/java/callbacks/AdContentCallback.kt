/*
 * Reacts to the end of an interstitial's display by clearing the activity's ad state in one place.
 */
package callbacks

import admanager.ContentCallback
import com.nordabex.codelabs.CodeLabsActivity

/** Once the ad has been shown and dismissed, or failed to show, the activity forgets it so a new one is loaded. */
class AdContentCallback(private val activity: CodeLabsActivity) : ContentCallback() {

    override fun onAdDismissed() {
        forget()
    }

    override fun onAdFailedToShow(message: String) {
        forget()
    }

    /**
     * Dismissal and a failed show both end here, so both paths leave interstitialAd null and
     * adRequested false together.
     */
    private fun forget() {
        activity.interstitialAd = null
        activity.adRequested = false
    }
}
