/*
 * A clickable card with a line of text and an icon, configured from XML attributes. The init block
 * reads the text, the icon size and the icon resource into fields, then inflates layout_main_item
 * into the card. It also sets elevation, corner radius and a touch foreground. onFinishInflate
 * then copies the fields onto the inflated TextView and ImageView, so changing the fields after
 * that has no effect on the views.
 */
package com.app.code.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.state.AppFlags
import com.freapp.prds.R

class MainItemLayout @SuppressLint("ResourceType") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var text: String = ""
    var iconWidth: Int = 0
    var iconHeight: Int = 0
    /**
     * This icon is kept when mil_iconRes is not set.
     */
    var iconRes = R.mipmap.ic_launcher

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(com.app.code.R.id.tvText).text = text
        // The icon's layout size comes from mil_iconWidth and mil_iconHeight in pixels, or from
        // the density-scaled default read in init.
        findViewById<ImageView>(com.app.code.R.id.ivTextIcon).apply {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                width = iconWidth
                height = iconHeight
            }
        }
        findViewById<ImageView>(com.app.code.R.id.ivTextIcon).setImageResource(iconRes)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, com.app.code.R.styleable.MainItemLayout, defStyleAttr, 0)
            text = typedArray.getString(com.app.code.R.styleable.MainItemLayout_mil_text) ?: ""
            // Default is 38 scaled and rounded to whole pixels, e.g. density 2 gives 76.5,
            // stored as 76.
            iconWidth = typedArray.getDimension(
                com.app.code.R.styleable.MainItemLayout_mil_iconWidth,
                (38F * AppFlags.density + 0.5f).toInt().toFloat()
            ).toInt()
            iconHeight = typedArray.getDimension(
                com.app.code.R.styleable.MainItemLayout_mil_iconHeight,
                (38F * AppFlags.density + 0.5f).toInt().toFloat()
            ).toInt()
            iconRes = typedArray.getResourceId(com.app.code.R.styleable.MainItemLayout_mil_iconRes, iconRes)
            // Recycled once all four attributes are read; the array must not be touched afterwards.
            typedArray.recycle()
            it.inflate(R.layout.layout_main_item, this)
        }
        isClickable=true
        isFocusable=true
        // Elevation 6 and radius 16 are scaled by density and rounded the same way as the icon
        // size.
        cardElevation = (6F * AppFlags.density + 0.5f).toInt().toFloat()
        radius = (16F * AppFlags.density + 0.5f).toInt().toFloat()
        // The theme's selectableItemBackground is resolved to a drawable and set as the card's
        // foreground, which gives touch feedback over the content.
        val typedValue = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        val resId = typedValue.getResourceId(0, 0)
        typedValue.recycle()
        foreground = context.getDrawable(resId)
    }
}
