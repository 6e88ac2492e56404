package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row click forwarder that reads the holder's position at click time, not at bind time.
 */
public final class ItemClickForwarder implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        int position = this.viewHolder.getAdapterPosition();
        // NO_POSITION is for example a row being removed; such clicks are dropped.
        if (position != RecyclerView.NO_POSITION) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            OnItemClickListener listener = this.adapter.onItemClickListener;
            // With no row click listener set, the click is ignored.
            if (listener != null) {
                listener.onItemClick(this.adapter, view, position);
            }
        }
    }

    public ItemClickForwarder(BaseQuickAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
