package app.ui2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance that ignores child clicks; only the argument checks run.
 */
public final class EmptyItemClickListener implements h.c.a.a.a.f.a {
	public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

	public EmptyItemClickListener() {
	}

	@Override
    public final void a(h.c.a.a.a.d<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
    }
}
