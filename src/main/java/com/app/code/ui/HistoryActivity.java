package com.app.code.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.code.base.AppContext;
import com.freapp.prds.R;

import app.ui.DividerItemDecoration;
import app.wifi.core.adapter.HistoryAdapter;
import app.base.BaseActivity;
import app.ui2.EmptyItemClickListener;
import app.ui2.HistoryItemClickListener;
import app.ui2.HistoryLoader;
import app.ui2.ItemLongClickListener;
import app.network.WifiViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen listing history entries. The list starts empty and is filled by HistoryLoader after the
 * view is set up.
 */
public final class HistoryActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public HashMap viewCache;
    public HistoryAdapter adapter;

    public HistoryActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WifiViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(this);
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        Intrinsics.checkNotNullParameter(factoryProducer, "factoryProducer");
    }

    @Override
    public View findCachedView(int viewId) {
        // The cache map is created on first lookup. A stored null counts as a miss, so an id
        // absent from the layout is looked up again each time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public String getPageTitle() {
        String string = getString(R.string.history_title_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.history_title_text)");
        return string;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void onInitView(Bundle bundle) {
        // The adapter starts with an empty list so the RecyclerView can be attached before any
        // history has loaded.
        this.adapter = new HistoryAdapter(new ArrayList());
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.app.code.R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        HistoryAdapter historyAdapter = this.adapter;
        if (historyAdapter != null) {
            recyclerView.setAdapter(historyAdapter);
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.app.code.R.id.recyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            // False keeps the normal top-to-bottom order.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ((RecyclerView) findCachedView(com.app.code.R.id.recyclerView)).addItemDecoration(new DividerItemDecoration(AppContext.getInstance()));
            HistoryAdapter historyAdapter2 = this.adapter;
            if (historyAdapter2 != null) {
                // Item clicks go to HistoryItemClickListener, which is given this activity.
                historyAdapter2.setOnItemClickListener(new HistoryItemClickListener(this));
                HistoryAdapter historyAdapter3 = this.adapter;
                if (historyAdapter3 != null) {
                    historyAdapter3.addChildClickViewIds(R.id.ivMore);
                    HistoryAdapter historyAdapter4 = this.adapter;
                    if (historyAdapter4 != null) {
                        // Child clicks use the shared EmptyItemClickListener instance, and long
                        // clicks use the shared ItemLongClickListener.
                        historyAdapter4.setOnItemChildClickListener(EmptyItemClickListener.INSTANCE);
                        HistoryAdapter historyAdapter5 = this.adapter;
                        if (historyAdapter5 != null) {
                            historyAdapter5.setOnItemLongClickListener(ItemLongClickListener.INSTANCE);
                            // Loading starts only after the adapter, layout manager, divider and
                            // all listeners are in place, so rows that arrive are already laid out
                            // and clickable.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new HistoryLoader(this).load(continuation));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity activity;

        public ViewModelFactoryProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public ViewModelStoreProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore store = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }
}
