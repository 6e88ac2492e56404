package h.c.a.a.a;

import android.util.SparseIntArray;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the type table; one shared INSTANCE, but each call returns a new empty array.
 */
public final class a$a extends Lambda<SparseIntArray> implements Function0<SparseIntArray> {
    public static final a$a INSTANCE = new a$a();

    public a$a() {
        super(0);
    }

    @Override
    public final SparseIntArray invoke() {
        return new SparseIntArray();
    }
}
