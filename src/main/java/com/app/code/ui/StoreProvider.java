package com.app.code.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import i.r.b.a;
import i.r.c.j_2;
import i.r.c.k_2;

/**
 * Supplies the store for MainActivity's WifiViewModel, read from the held activity on every
 * invoke.
 */
public final class StoreProvider extends k_2 implements a<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        j_2.b(store, "viewModelStore");
        return store;
    }

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
