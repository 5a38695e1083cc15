// Stand-in for the ads SDK: the full-screen content callback of a shown ad.
package admanager;

public abstract class ContentCallback {
    public void onAdShowed() {
    }

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(String message);
}
