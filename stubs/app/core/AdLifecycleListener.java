// Stand-in for the ads SDK: told when an ad opens or closes.
package app.core;

public interface AdLifecycleListener {
    void notifyOpened();

    void notifyClosed(int reason);
}
