/*
 * One-shot delay before an interstitial that clears the activity's timer flag when it ends.
 */
package callbacks

import android.os.CountDownTimer
import com.nordabex.codelabs.CodeLabsActivity

/** Counts down [millis], then tries to show the activity's interstitial. */
class AdTimer(millis: Long, private val activity: CodeLabsActivity) : CountDownTimer(millis, millis) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Cleared before showAd runs, so the activity already sees no timer running during that
        // call.
        activity.timerActive = false
        CodeLabsActivity.showAd(activity)
    }
}
