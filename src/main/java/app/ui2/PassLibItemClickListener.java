package app.ui2;

import android.view.View;

import com.app.code.ui.PassLibActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tapping a row copies that row's password, the same action as a child-view click.
 */
public final class PassLibItemClickListener implements h.c.a.a.a.f.c {
	public final PassLibActivity activity;

	public PassLibItemClickListener(PassLibActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void a(h.c.a.a.a.d<?, ?> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		activity.copyPassword(position);
    }
}
