/*
 * Supplies empty SparseIntArray instances through one shared, stateless singleton. Each invoke
 * builds a new array, so no two calls return the same map.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TypeLayoutsInitializer extends Lambda<SparseIntArray> implements Function0<SparseIntArray> {
    public static final TypeLayoutsInitializer INSTANCE = new TypeLayoutsInitializer();

    public TypeLayoutsInitializer() {
        super(0);
    }

    @Override
    public final SparseIntArray invoke() {
        return new SparseIntArray();
    }
}
