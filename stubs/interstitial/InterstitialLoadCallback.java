// Stand-in for the ads SDK: the callback that an interstitial load answers.
package interstitial;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(InterstitialAdHandle ad);

    public abstract void onAdFailedToLoad(String message);
}
