// Stand-in for the ads SDK: follows the default network's capabilities for a tracker; kind tells
// its merged uses apart.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.core.NetworkTracker;

public final class DefaultNetworkListener extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker owner;
    public final int kind;

    public DefaultNetworkListener(NetworkTracker owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (NetworkTracker.class) {
            owner.capabilities = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (NetworkTracker.class) {
            owner.capabilities = null;
        }
    }
}
