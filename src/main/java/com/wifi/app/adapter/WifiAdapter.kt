/*
 * Fills each scanned-network row from a WifiItem, preferring its scan result and falling back to
 * the stored ssid, the open-network label, an empty signal, and connect or connected by the item's
 * flag.
 */
package com.wifi.app.adapter

import app.wifi.core.model.WifiItem
import com.app.code.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The scanned networks: name, security, signal and a connect button (tvConnect).
 */
class WifiAdapter(data: MutableList<WifiItem>) : BaseQuickAdapter<WifiItem, BaseViewHolder>(R.layout.item_wifi, data) {
    override fun convert(holder: BaseViewHolder, item: WifiItem) {
        val context = holder.itemView.context
        val scanResult = item.scanResult
        // With no scan result this is empty, which securityOf maps to null, so such a row is
        // labelled as an open network.
        val capabilities = scanResult?.capabilities ?: ""
        holder.setText(R.id.tvSsid, scanResult?.SSID ?: item.ssid ?: "")
        holder.setText(
            R.id.tvSecurity,
            securityOf(capabilities) ?: context.getString(R.string.open_network)
        )
        holder.setText(R.id.tvSignal, if (scanResult != null) "${scanResult.level} dBm" else "")
        holder.setText(R.id.tvConnect, context.getString(if (item.connected) R.string.connected else R.string.connect))
    }

    companion object {
        /** The security that a scan result's capabilities name, or null for an open network. */
        fun securityOf(capabilities: String): String? = when {
            // The checks run in this order, so "[WPA2-PSK][SAE]" gives WPA/WPA2, and WPA3 comes
            // only from a string that has SAE but neither WPA nor WEP.
            capabilities.contains("WPA") -> "WPA/WPA2"
            capabilities.contains("WEP") -> "WEP"
            capabilities.contains("SAE") -> "WPA3"
            else -> null
        }
    }
}
