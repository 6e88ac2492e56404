package com.app.code.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.app.code.base.AppContext;
import com.app.code.base.WifiBroadcastReceiver;
import com.freapp.prds.R;

import app.ui.LoadingDialog;
import app.ads.AdCounter;
import app.ads.BannerAds;
import app.base.BaseActivity;
import app.wifi.core.model.WifiItem;
import app.ui2.AddWifiBannerLoader;
import app.ui2.AddWifiClearListener;
import app.ui2.AddWifiConnectListener;
import app.ui2.AddWifiResultHandler;
import app.network.WifiViewModel;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * Screen for adding a Wi-Fi entry. It shows the MAC field on newer Android versions, places or
 * loads a banner, wires the clean and confirm buttons, and takes over the shared receiver's result
 * handler.
 */
public final class AddWifiActivity extends BaseActivity {
    public HashMap viewCache;
    public WifiItem connectedWifi;
    /**
     * Holds a LoadingDialog built by LoadingDialogProducer for this activity.
     */
    public final kotlin.Lazy loadingDialogLazy = kotlin.LazyKt.lazy(new LoadingDialogProducer());
    public final kotlin.Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WifiViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));

    /**
     * Static accessor for code outside the activity. The cast holds only because
     * LoadingDialogProducer returns a LoadingDialog.
     */
    public static final LoadingDialog getLoadingDialog(AddWifiActivity activity) {
        return (LoadingDialog) activity.loadingDialogLazy.getValue();
    }

    @Override
    public View findCachedView(int viewId) {
        // The cache map is created on first lookup. A stored null counts as a miss, so an id
        // absent from the layout is looked up again on every call.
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
        String string = getString(R.string.add_wifi_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_wifi_title)");
        return string;
    }

    @Override
    public void onInitView(Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The MAC field and its tip are made visible (0) only on API 29 and above; below that they
        // keep the visibility the layout gives them.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            EditText editText = (EditText) findCachedView(com.app.code.R.id.etWifiMac);
            Intrinsics.checkNotNullExpressionValue(editText, "etWifiMac");
            editText.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findCachedView(com.app.code.R.id.tvMacTip);
            Intrinsics.checkNotNullExpressionValue(textView, "tvMacTip");
            textView.setVisibility(View.VISIBLE);
        }
        // A banner is shown only when adMode is non-zero and AdCounter reports counts for type 1.
        // Otherwise the banner area is set to GONE (8) so it takes no space.
        if (AppContext.getInstance().apiInfo.adMode != 0 && AdCounter.hasCountsForType(1)) {
            // Reuse a cached banner if there is one, otherwise load a new one
            ViewGroup banner = BannerAds.getBanner("add_wifi");
            if (banner == null) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // In this branch nothing is added to bannerLayout here; placing the new banner is
                // left to AddWifiBannerLoader.
                BannerAds.loadBanner("YOUR_ADD_WIFI_BANNER_AD_UNIT_ID", "add_wifi", applicationContext, new AddWifiBannerLoader(this));
            } else {
                // A view can have only one parent, and adding one that already has a parent
                // throws. The cached banner is detached first; removeAllViews empties the whole
                // old container, not just the banner.
                ViewParent parent = banner.getParent();
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                ((LinearLayout) findCachedView(com.app.code.R.id.bannerLayout)).addView(banner);
            }
        } else {
            LinearLayout linearLayout = (LinearLayout) findCachedView(com.app.code.R.id.bannerLayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bannerLayout");
            linearLayout.setVisibility(View.GONE);
        }
        ((TextView) findCachedView(com.app.code.R.id.tvClean)).setOnClickListener(new AddWifiClearListener(this));
        ((TextView) findCachedView(com.app.code.R.id.tvConfirm)).setOnClickListener(new AddWifiConnectListener(this));
        // The shared receiver keeps a single resultHandler, so this replaces whichever handler was
        // set before.
        WifiBroadcastReceiver.getInstance().resultHandler = new AddWifiResultHandler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops the shared receiver's reference to the destroyed activity, unless another
        // page has set its own handler since.
        WifiBroadcastReceiver receiver = WifiBroadcastReceiver.getInstance();
        if (receiver.resultHandler instanceof AddWifiResultHandler && ((AddWifiResultHandler) receiver.resultHandler).activity == this) {
            receiver.resultHandler = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_wifi;
    }

    /**
     * Builds the loading dialog with this activity as its context.
     */
    public final class LoadingDialogProducer extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        public LoadingDialogProducer() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(AddWifiActivity.this);
        }
    }

    /**
     * Supplies the activity's default view-model factory for the viewModel field.
     */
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

    /**
     * Supplies the activity's view-model store for the viewModel field.
     */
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
