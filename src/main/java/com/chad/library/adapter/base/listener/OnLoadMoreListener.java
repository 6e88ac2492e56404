package com.chad.library.adapter.base.listener;

/**
 * Callback with no arguments and no result.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
