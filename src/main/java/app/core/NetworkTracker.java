/*
 * On Android N and later, with a non-null ConnectivityManager, registers a DefaultNetworkListener
 * bound to this tracker for default-network callbacks; capabilities is the public field that code
 * can read.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import network.DefaultNetworkListener;

public final class NetworkTracker {
    public NetworkCapabilities capabilities;

    public NetworkTracker(ConnectivityManager connectivityManager) {
        // registerDefaultNetworkCallback exists only from API level 24, so older devices and a
        // null manager skip registration.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkListener(this, 1));
            } catch (RuntimeException e) {
                synchronized (NetworkTracker.class) {
                    capabilities = null;
                }
            }
        }
    }
}
