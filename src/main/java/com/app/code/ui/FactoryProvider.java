package com.app.code.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import i.r.b.a;
import i.r.c.j_2;
import i.r.c.k_2;

/**
 * Supplies the factory for MainActivity's WifiViewModel, read from the held activity on every
 * invoke.
 */
public final class FactoryProvider extends k_2 implements a<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        j_2.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
