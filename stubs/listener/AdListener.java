// Stand-in for the ads SDK: listens to an ad overlay's lifecycle.
package listener;

public interface AdListener {
    void onClosed(int reason);

    void onPaused();

    void onResumed();

    void onUserLeaveHint();

    void onShown();

    void onBackPressed();
}
