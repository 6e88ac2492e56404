package h.c.a.a.a;

import android.util.SparseIntArray;

import i.r.c.k_2;

/**
 * Supplies the type table; one shared INSTANCE, but each call returns a new empty array.
 */
public final class a$a extends k_2 implements i.r.b.a<SparseIntArray> {
    public static final a$a INSTANCE = new a$a();

    public a$a() {
        super(0);
    }

    @Override // i.r.b.a
    public final SparseIntArray invoke() {
        return new SparseIntArray();
    }
}
