/*
 * Receives ad callbacks and forwards each one to one of four listener objects: lifecycle, click,
 * impression or reward. Metadata changes, load failures, initialization success and load
 * completion are accepted and dropped.
 */
package app.core;

import app.dynamic.ObjectWrapper;

public final class AdEventListener extends AdListener {

    /**
     * Receives open and close notifications, despite its field name.
     */
    public final AdLifecycleListener differListener;
    public final AdClickListener clickListener;
    /**
     * The reward listener gets both the leave-application and the reward notifications.
     */
    public final RewardListener eventListener;
    public final AdImpressionListener impressionListener;

    public AdEventListener(AdLifecycleListener lifecycleListener, AdClickListener adClickListener,
            AdImpressionListener adImpressionListener, RewardListener rewardListener) {
        this.differListener = lifecycleListener;
        this.clickListener = adClickListener;
        this.impressionListener = adImpressionListener;
        this.eventListener = rewardListener;
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper wrapper) {
        // Leaving the application is reported to the reward listener, not to the click listener.
        this.eventListener.notifyLeftApplication();
    }

    /**
     * This callback and the failure, initialization and load callbacks below have empty bodies, so
     * those events reach none of the four listeners.
     */
    @Override
    public final void onAdMetadataChanged() {
    }

    @Override
    public final void onAdFailedToLoad(ObjectWrapper wrapper, int errorCode) {
    }

    @Override
    public final void onAdOpened(ObjectWrapper wrapper) {
        this.differListener.notifyOpened();
    }

    @Override
    public final void onInitializationSucceeded(ObjectWrapper wrapper) {
    }

    @Override
    public final void onVideoStarted(ObjectWrapper wrapper) {
        this.impressionListener.notifyStarted();
    }

    @Override
    public final void onVideoCompleted() {
        this.impressionListener.notifyCompleted();
    }

    @Override
    public final void onRewarded(ObjectWrapper wrapper, RewardItem reward) {
        this.eventListener.notifyRewarded(reward);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper) {
    }

    @Override
    public final void onAdClosed(ObjectWrapper wrapper) {
        // The close notification always carries the fixed argument 4, whichever ad closed.
        this.differListener.notifyClosed(4);
    }

    @Override
    public final void onAdClicked(ObjectWrapper wrapper) {
        this.clickListener.notifyClicked();
    }
}
