package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network callback for an open network; both overrides are empty, so these events are ignored.
 */
public final class OpenWifiConnectCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
    }

    @Override
    public void onUnavailable() {
    }
}
