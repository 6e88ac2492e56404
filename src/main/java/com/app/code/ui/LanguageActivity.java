package com.app.code.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.code.base.AppContext;
import com.freapp.prds.R;

import app.ui.DividerItemDecoration;
import storage.prefs.PrefStore;
import app.wifi.core.adapter.LanguageAdapter;
import app.ads.AdCounter;
import app.ads.BannerAds;
import app.base.BaseActivity;
import app.wifi.core.model.LanguageItem;
import app.ui2.LanguageBannerLoader;
import app.ui2.LanguageItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for picking the app language. It shows a banner when ads apply and lists each language
 * with the saved choice marked.
 */
public final class LanguageActivity extends BaseActivity {
    public HashMap viewCache;
    public LanguageAdapter adapter;
    /**
     * Parallel to languageCodes: entry i in one belongs with entry i in the other, so index 1
     * pairs "বাংলা" with "bn". Keep both arrays the same length and order.
     */
    public final String[] languageNames = {"Default", "বাংলা", "اردو", "اللغة العربية", "English"};
    public final String[] languageCodes = {"", "bn", "ur", "ar", "en"};
    /**
     * onInitView only appends to this list.
     */
    public final List<LanguageItem> languageItems = new ArrayList();

    /**
     * Static accessor for code outside the activity. It fails instead of returning null if called
     * before onInitView assigns the adapter.
     */
    public static final LanguageAdapter getAdapter(LanguageActivity activity) {
        LanguageAdapter languageAdapter = activity.adapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return languageAdapter;
    }

    @Override
    public View findCachedView(int viewId) {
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
        String string = getString(R.string.title_language);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_language)");
        return string;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void onInitView(Bundle bundle) {
        if (AppContext.getInstance().apiInfo.adMode != 0 && AdCounter.hasCountsForType(1)) {
            // Reuse a cached banner if there is one, otherwise load a new one
            ViewGroup banner = BannerAds.getBanner("add_wifi");
            if (banner == null) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                BannerAds.loadBanner("YOUR_LANGUAGE_BANNER_AD_UNIT_ID", "add_wifi", applicationContext, new LanguageBannerLoader(this));
            } else {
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
        // Only the row whose index equals the stored "language_which" value is marked. For
        // example, 2 marks "اردو", and a value outside 0–4 marks no row.
        int selectedIndex = PrefStore.getInt("language_which");
        int length = this.languageNames.length;
        for (int i = 0; i < length; i++) {
            this.languageItems.add(new LanguageItem(this.languageNames[i], i == selectedIndex));
        }
        this.adapter = new LanguageAdapter(this.languageItems);
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.app.code.R.id.rclLanguage);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rclLanguage");
        LanguageAdapter languageAdapter = this.adapter;
        if (languageAdapter != null) {
            recyclerView.setAdapter(languageAdapter);
            ((RecyclerView) findCachedView(com.app.code.R.id.rclLanguage)).addItemDecoration(new DividerItemDecoration(this));
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.app.code.R.id.rclLanguage);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rclLanguage");
            // False keeps the normal top-to-bottom order.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            LanguageAdapter languageAdapter2 = this.adapter;
            if (languageAdapter2 != null) {
                languageAdapter2.setOnItemClickListener(new LanguageItemClickListener(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
