// Stand-in for the ads SDK: the ad's manager, which reports showing to the content callback set on it.
package admanager;

import android.os.RemoteException;

public final class AdManager {
    public ContentCallbackAdapter contentCallback;
    public int shownCount;

    public void setContentCallback(ContentCallbackAdapter adapter) throws RemoteException {
        contentCallback = adapter;
    }

    public void show() {
        shownCount++;
        if (contentCallback != null) {
            // Dismissal follows onAdShowed at once here; in the ads SDK it comes only when the
            // user closes the ad.
            contentCallback.callback.onAdShowed();
            contentCallback.callback.onAdDismissed();
        }
    }
}
