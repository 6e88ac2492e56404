/*
 * Supplies an activity's default ViewModel factory as a Kotlin no-argument function. A lazy
 * ViewModel lookup can then fetch the factory only when it is first needed, and StoreProvider
 * supplies the matching store.
 */
package com.app.code.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(ComponentActivity componentActivity) {
        // The 0 passed to Lambda is its arity, matching Function0's lack of parameters.
        super(0);
        this.activity = componentActivity;
    }
}
