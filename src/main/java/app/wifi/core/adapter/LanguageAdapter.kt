package app.wifi.core.adapter

import android.view.View
import app.wifi.core.model.LanguageItem
import com.app.code.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The languages, the chosen one marked.
 */
class LanguageAdapter(data: MutableList<LanguageItem>) : BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_language, data) {
    override fun convert(holder: BaseViewHolder, item: LanguageItem) {
        holder.setText(R.id.tvName, item.name)
        holder.getView<View>(R.id.ivSelected).visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
    }
}
