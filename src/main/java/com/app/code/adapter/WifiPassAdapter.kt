package com.app.code.adapter

import com.app.code.R
import com.app.code.bean.PasswordItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A page of the password library: each password with a copy button (tvCopy).
 */
class WifiPassAdapter(data: MutableList<PasswordItem>) : BaseQuickAdapter<PasswordItem, BaseViewHolder>(R.layout.item_wifi_pass, data) {
    override fun convert(holder: BaseViewHolder, item: PasswordItem) {
        holder.setText(R.id.tvPassword, item.password)
    }
}
