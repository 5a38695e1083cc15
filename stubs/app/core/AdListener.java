// Stand-in for the ads SDK: a mediation adapter's listener; every callback does nothing unless overridden.
package app.core;

import app.dynamic.ObjectWrapper;

public class AdListener {
    public void onAdLeftApplication(ObjectWrapper wrapper) {
    }

    public void onAdMetadataChanged() {
    }

    public void onAdFailedToLoad(ObjectWrapper wrapper, int errorCode) {
    }

    public void onAdOpened(ObjectWrapper wrapper) {
    }

    public void onInitializationSucceeded(ObjectWrapper wrapper) {
    }

    public void onVideoStarted(ObjectWrapper wrapper) {
    }

    public void onVideoCompleted() {
    }

    public void onRewarded(ObjectWrapper wrapper, RewardItem reward) {
    }

    public void onAdLoaded(ObjectWrapper wrapper) {
    }

    public void onAdClosed(ObjectWrapper wrapper) {
    }

    public void onAdClicked(ObjectWrapper wrapper) {
    }
}
