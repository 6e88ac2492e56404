/*
 * Network callback that receives availability and unavailability events but does nothing with
 * them.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class WifiConnectCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
    }

    @Override
    public void onUnavailable() {
    }
}
