package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Same arguments as the click callbacks, but returns a boolean result.
 */
public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
