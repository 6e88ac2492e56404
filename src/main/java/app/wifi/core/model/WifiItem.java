package app.wifi.core.model;

import android.net.wifi.ScanResult;

/**
 * A Wi-Fi network: the scan result it was seen in and whether it is connected or reachable, and
 * the details kept in the history table (AppModeDao), where the SSID is the key.
 */
public class WifiItem {
    public ScanResult scanResult;
    public boolean connected;
    public boolean available;
    public String ssid;
    public String bssid;
    public String wifiPwd;
    public String securityType;
    public int signalLevel;
    public String remark;
}
