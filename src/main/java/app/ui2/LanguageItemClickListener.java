/*
 * Applies the language picked on the language screen and records it. The tapped position selects a
 * code from the activity's languageCodes, and an empty code resolves to the device language. The
 * resulting Locale is set on the activity's resources, then the code is saved to AppContext,
 * PrefStore and SharedPreferences. Last, the list is updated so only the tapped row is selected.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.View;

import com.app.code.base.AppContext;
import com.app.code.ui.LanguageActivity;

import java.util.List;
import java.util.Locale;

import app.wifi.core.model.LanguageItem;
import storage.prefs.PrefStore;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LanguageItemClickListener implements OnItemClickListener {
	public final LanguageActivity activity;

	public LanguageItemClickListener(LanguageActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
		String str;
		Locale locale;
		int sdkInt = Build.VERSION.SDK_INT;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		// Set on every tap, before the chosen language is applied.
		AppContext.getInstance().ready = true;
		String[] strArr = activity.languageCodes;
		// Only the upper bound is checked: a position past the end yields an empty code and so the
		// device language, while a negative position would throw.
		if (position < strArr.length) {
			str = strArr[position];
		}
		else {
			str = "";
		}
		// An empty code means following the system language
		if (str.length() == 0) {
			// From Android 7 the first entry of the system locale list is used; older versions
			// fall back to the JVM default locale. Only the language part is kept, so a device set
			// to French in Canada resolves to fr.
			if (sdkInt >= Build.VERSION_CODES.N) {
				Resources system = Resources.getSystem();
				Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
				Configuration configuration = system.getConfiguration();
				Intrinsics.checkNotNullExpressionValue(configuration, "Resources.getSystem().configuration");
				locale = configuration.getLocales().get(0);
				Intrinsics.checkNotNullExpressionValue(locale, "Resources.getSystem().configuration.locales.get(0)");
				str = locale.getLanguage();
				Intrinsics.checkNotNullExpressionValue(str, "Resources.getSystem().co\u2026n.locales.get(0).language");
			}
			else {
				locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
				str = locale.getLanguage();
				Intrinsics.checkNotNullExpressionValue(str, "Locale.getDefault().language");
			}
		}
		LanguageActivity activity = this.activity;
		Locale locale2 = new Locale(str);
		Intrinsics.checkNotNullParameter(activity, "context");
		Intrinsics.checkNotNullParameter(locale2, "locale");
		// On Android 7 and later, the locale is written into the activity's current configuration
		// and set as the default locale list, then the activity is recreated so its views reload
		// resources in the new language. Older versions update the resources in place without
		// recreating.
		if (sdkInt >= Build.VERSION_CODES.N) {
			Resources resources = activity.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "resources");
			Configuration configuration2 = resources.getConfiguration();
			configuration2.setLocale(locale2);
			LocaleList localeList = new LocaleList(locale2);
			LocaleList.setDefault(localeList);
			configuration2.setLocales(localeList);
			activity.createConfigurationContext(configuration2);
			activity.recreate();
		}
		else {
			Intrinsics.checkNotNullParameter(locale2, "locale");
			Intrinsics.checkNotNullParameter(activity, "context");
			Resources resources2 = activity.getResources();
			Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
			Configuration configuration3 = resources2.getConfiguration();
			configuration3.setLocale(locale2);

			Resources resources3 = activity.getResources();
			Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
			DisplayMetrics displayMetrics = resources3.getDisplayMetrics();
			activity.getResources().updateConfiguration(configuration3, displayMetrics);
		}
		AppContext context = AppContext.getInstance();
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		// The resolved code is what gets stored, so choosing the system entry saves the device
		// language at that moment, for example fr, while language_which keeps the tapped position.
		context.language = str;
		PrefStore.putInt("language_which", position);
		Intrinsics.checkNotNullParameter("language", "key");
		Intrinsics.checkNotNullParameter(str, "string");
		SharedPreferences.Editor editor = AppContext.getInstance().getPreferences().edit();
		editor.putString("language", str);
		editor.apply();
		LanguageItem languageItem = LanguageActivity.getAdapter(activity).data.get(position);
		if (!languageItem.selected) {
			languageItem.selected = true;
		}


		// Clears every other row so exactly one item is selected before the whole list is redrawn.
		List<LanguageItem> list = LanguageActivity.getAdapter(activity).data;
		int size = list.size();
		for (int i = 0; i < size; i++) {
			if (!(i == position)) {
				list.get(i).selected = false;
			}
		}
		BaseQuickAdapter<?, ?> languageAdapter = LanguageActivity.getAdapter(activity);
		languageAdapter.notifyDataSetChanged();
    }
}
