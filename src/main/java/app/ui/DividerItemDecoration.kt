/*
 * Leaves a fixed gap under each list item except the last and paints a transparent drawable into
 * that gap. The gap height is computed once at construction from AppFlags.density. getItemOffsets
 * and onDraw both leave out the last item position.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.state.AppFlags
import com.freapp.prds.R

/**
 * RecyclerView自定义分割线
 */
class DividerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null
    /**
     * 16 scaled by density and rounded, so that for example density 3 gives 48.5, stored as 48.
     */
    var dividerHeight = 0

    companion object {
        val attrs = intArrayOf(android.R.attr.listDivider)
    }

    init {
        // The theme's listDivider is read here, but it is replaced just below by a transparent
        // ColorDrawable.
        val styledAttributes = context.obtainStyledAttributes(attrs)
        //获取listDivider属性
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        //间隔大小
        dividerHeight = (16 * AppFlags.density + 0.5f).toInt()
        //设置间隔背景颜色
        divider = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        // The adapter must already be set, and the last position gets no bottom offset.
        if (itemPosition == parent.adapter!!.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            //设置矩形，空出来一部分画制drawable
            outRect.set(0, 0, 0, dividerHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            if (position != parent.layoutManager!!.itemCount - 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The painted gap starts under the child's bottom margin and is dividerHeight
                // tall, matching the offset given in getItemOffsets.
                val top = child.bottom + params.bottomMargin
                val bottom = top + dividerHeight
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }

}
