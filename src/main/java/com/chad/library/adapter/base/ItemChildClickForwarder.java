package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Child-view click forwarder that reads the holder's position at click time, not at bind time.
 */
public final class ItemChildClickForwarder implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        int position = this.viewHolder.getAdapterPosition();
        // NO_POSITION is for example a row being removed; such clicks are dropped.
        if (position != RecyclerView.NO_POSITION) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            OnItemChildClickListener listener = this.adapter.onItemChildClickListener;
            // With no child click listener set, the click is ignored.
            if (listener != null) {
                listener.onItemChildClick(this.adapter, view, position);
            }
        }
    }

    public ItemChildClickForwarder(BaseQuickAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
