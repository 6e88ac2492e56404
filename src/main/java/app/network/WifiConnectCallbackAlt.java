package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Second network callback; both overrides are empty, so these events are ignored.
 */
public final class WifiConnectCallbackAlt extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
    }

    @Override
    public void onUnavailable() {
    }
}
