package app.network

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.wifi.core.model.WifiItem
import com.app.code.base.AppContext
import com.app.code.bean.ApiInfo
import com.freapp.prds.R
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The device's Wi-Fi: scans, connection requests and the current connection, and the app's
 * config from its server.
 */
class WifiViewModel : ViewModel() {

    val wifiManager = AppContext.instance.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val connectivityManager =
        AppContext.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun getConnectionInfo(): WifiInfo? = wifiManager.connectionInfo

    /** Asks for the location permission that scan results need, then goes on. */
    fun prepareScan(activity: Activity, callback: () -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
        callback()
    }

    fun startScan(activity: Activity, callback: () -> Unit) {
        prepareScan(activity) {
            wifiManager.startScan()
            callback()
        }
    }

    /**
     * Asks the platform to join the network; an empty password joins it as an open one. The
     * callback gets what was asked, connected when it is the current network, and available when
     * the platform took the request and the phone is on that network.
     */
    fun connect(ssid: String, bssid: String, password: String, type: String, callback: (WifiItem) -> Unit) {
        val item = WifiItem()
        item.ssid = ssid
        item.bssid = bssid
        item.wifiPwd = password
        item.securityType = type
        val requested = try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val config = WifiConfiguration()
                config.SSID = "\"$ssid\""
                if (password.isEmpty()) {
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                } else {
                    config.preSharedKey = "\"$password\""
                }
                val networkId = wifiManager.addNetwork(config)
                networkId != -1 && wifiManager.enableNetwork(networkId, true)
            } else {
                val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid)
                runCatching { MacAddress.fromString(bssid) }.getOrNull()?.let { specifier.setBssid(it) }
                if (password.isNotEmpty()) {
                    specifier.setWpa2Passphrase(password)
                }
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier.build())
                    .build()
                connectivityManager.requestNetwork(
                    request,
                    if (password.isEmpty()) OpenWifiConnectCallback() else WifiConnectCallback()
                )
                true
            }
        } catch (e: RuntimeException) {
            false
        }
        item.connected = getConnectionInfo()?.ssid?.replace("\"", "") == ssid
        item.available = requested && item.connected
        callback(item)
    }

    /** The ad switches from the config server; null when it cannot be had. */
    fun loadApiInfo(): ApiInfo? = try {
        val url = URL(AppContext.instance.getString(R.string.api_info_url))
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val info = ApiInfo()
            info.adEnabled = json.getInt("adEnabled")
            info.adMode = json.getInt("adMode")
            info.adStatus = json.getInt("adStatus")
            info
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}
