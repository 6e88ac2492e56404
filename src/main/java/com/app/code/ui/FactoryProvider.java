package com.app.code.ui;

import androidx.activity.ComponentActivity;

import app.lifecycle.e0;

import i.r.b.a;
import i.r.c.j_2;
import i.r.c.k_2;

/**
 * Supplies the factory for MainActivity's WifiViewModel, read from the held activity on every
 * invoke.
 */
public final class FactoryProvider extends k_2 implements a<e0> {
    public final ComponentActivity activity;

    @Override
    public final e0 invoke() {
        e0 factory = this.activity.j();
        j_2.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
