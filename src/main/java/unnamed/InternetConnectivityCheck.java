/*
 * Reports whether the device is online by asking the ConnectivityManager for the active network's
 * capabilities.
 */
package unnamed;

import coil3.network.ConnectivityChecker;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class InternetConnectivityCheck implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public InternetConnectivityCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.ConnectivityChecker
    public final boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No active network or missing capabilities gives false; otherwise capability 12 must be
        // present for true.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
