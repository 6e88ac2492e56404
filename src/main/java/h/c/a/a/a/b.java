package h.c.a.a.a;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Row click forwarder that reads the holder's position at click time, not at bind time.
 */
public final class b implements View.OnClickListener {
    public final d e;
    public final BaseViewHolder f;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition = this.f.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, for example a row being removed; such clicks are
        // dropped.
        if (adapterPosition != -1) {
            Objects.requireNonNull(this.e);
            int position = adapterPosition + 0;
            d adapter = this.e;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(view, "v");
            h.c.a.a.a.f.c listener = adapter.h_4;
            // With no row click listener set, the click is ignored.
            if (listener != null) {
                listener.a(adapter, view, position);
            }
        }
    }

    public b(d adapter, BaseViewHolder baseViewHolder) {
        this.e = adapter;
        this.f = baseViewHolder;
    }
}
