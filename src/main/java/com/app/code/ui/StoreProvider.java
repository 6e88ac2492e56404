/*
 * Returns the activity's ViewModelStore when invoked, as a Kotlin no-argument function.
 * MainActivity passes it with FactoryProvider to ViewModelLazy, so the WifiViewModel is kept in
 * that activity's store.
 */
package com.app.code.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public StoreProvider(ComponentActivity componentActivity) {
        // Arity 0, as Function0 requires.
        super(0);
        this.activity = componentActivity;
    }
}
