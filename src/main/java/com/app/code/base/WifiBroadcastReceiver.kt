package com.app.code.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager

/**
 * Turns Wi-Fi state and network state broadcasts into result codes for the screen that listens:
 * DISCONNECTED when Wi-Fi is off or the network is lost, CONNECTED when a network is joined.
 */
class WifiBroadcastReceiver : BroadcastReceiver() {

    @JvmField
    var listener: ((Int) -> Unit)? = null

    @JvmField
    var resultHandler: ((Int) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        val code = when (intent.action) {
            WifiManager.WIFI_STATE_CHANGED_ACTION ->
                if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                    == WifiManager.WIFI_STATE_DISABLED
                ) DISCONNECTED else return
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                @Suppress("DEPRECATION")
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return
                when {
                    info.isConnected -> CONNECTED
                    info.state == NetworkInfo.State.DISCONNECTED -> DISCONNECTED
                    else -> return
                }
            }
            else -> return
        }
        listener?.invoke(code)
        resultHandler?.invoke(code)
    }

    companion object {
        const val DISCONNECTED = 291
        const val CONNECTED = 293

        private val instance = WifiBroadcastReceiver()

        @JvmStatic
        fun getInstance(): WifiBroadcastReceiver = instance
    }
}
