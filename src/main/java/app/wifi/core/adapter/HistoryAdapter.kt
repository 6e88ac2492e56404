package app.wifi.core.adapter

import app.wifi.core.model.WifiItem
import com.app.code.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The saved networks: name, saved password and a more button (ivMore).
 */
class HistoryAdapter(data: MutableList<WifiItem>) : BaseQuickAdapter<WifiItem, BaseViewHolder>(R.layout.item_history, data) {
    override fun convert(holder: BaseViewHolder, item: WifiItem) {
        holder.setText(R.id.tvSsid, item.ssid ?: "")
        holder.setText(R.id.tvPassword, item.wifiPwd ?: "")
    }
}
