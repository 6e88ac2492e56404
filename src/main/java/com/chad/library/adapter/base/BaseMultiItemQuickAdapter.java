package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Base adapter for several row types: each item reports its type through getItemType(), and the type maps to
 * a layout id.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public final kotlin.Lazy layouts;

    @Override
    public VH onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // SparseIntArray returns 0 for a missing key, so 0 means no layout was registered for this
        // type.
        int layoutResId = ((SparseIntArray) this.layouts.getValue()).get(viewType);
        if (layoutResId == 0) {
            String s = "ViewType: " + viewType + " found layoutResId\uff0cplease use addItemType() first!";
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(s.toString());
            throw illegalArgumentException;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return createBaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    @Override
    public int getDefItemViewType(int position) {
        // The row type is whatever the item's getItemType() returns.
        return this.data.get(position).getItemType();
    }

    public BaseMultiItemQuickAdapter() {
        this(null);
    }

    public BaseMultiItemQuickAdapter(List<T> list) {
        super(0, list);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        TypeLayoutsInitializer initializer = TypeLayoutsInitializer.INSTANCE;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The type table comes from TypeLayoutsInitializer and starts empty.
        this.layouts = LazyKt.lazy(mode, initializer);
    }
}
