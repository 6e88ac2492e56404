package h.c.a.a.a;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Base adapter for several row types: each item reports its type through a(), and the type maps to
 * a layout id.
 */
public abstract class a<T extends h.c.a.a.a.e.a, VH extends BaseViewHolder> extends d<T, VH> {
    public final kotlin.Lazy r;

    @Override
    public VH x(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // SparseIntArray returns 0 for a missing key, so 0 means no layout was registered for this
        // type.
        int i2 = ((SparseIntArray) this.r.getValue()).get(i);
        if (!(i2 != 0)) {
            String s = "ViewType: " + i + " found layoutResId\uff0cplease use addItemType() first!";
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(s.toString());
            throw illegalArgumentException;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return r(LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false));
    }

    @Override
    public int t(int i) {
        // The row type is whatever the item's a() returns.
        return this.c.get(i).a();
    }

    public a() {
        this(null);
    }

    public a(List<T> list) {
        super(0, list);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        a$a initializer = a$a.INSTANCE;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The type table comes from a$a and starts empty.
        this.r = LazyKt.lazy(mode, initializer);
    }
}
