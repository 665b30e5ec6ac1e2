/*
 * Saves a chosen language code in shared preferences and applies it to the app's resources.
 * switchLanguage only saves the code. The change takes effect the next time initLanguage runs,
 * which reads the saved code through getCurrentLanguageType and writes it into the resources
 * configuration.
 */
package com.common.module.util.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.common.module.util.util.SharePreferenceUtils;

import java.util.Locale;

/**
 * 多国语言切换工具类
 */
public class InternationControl {
	//切换语言key
	private static final String LANGUAGE_KEY = "InternationControl_LANGUAGE_KEY";
	/** 初始化 语言 **/
	public static void initLanguage(Context context) {
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		configuration.locale = getCurrentLanguageType(context);
		// The configuration is changed in place, then pushed back together with the display
		// metrics so that later resource lookups use the new locale.
		resources.updateConfiguration(configuration, dm);
	}
	
	/** 切换语言（保存所选语言） **/
	public static void switchLanguage(Locale l,Context context) {
		// Only the language part is stored, so any country is dropped: a zh_TW locale is saved as
		// zh.
		SharePreferenceUtils.putString(context, LANGUAGE_KEY, l.getLanguage());
	}

	/**
	 * 获取当前保存的语言，未设置过则为系统语言
	 * @param context
	 * @return
	 */
    public static Locale getCurrentLanguageType(Context context) {
    	String language = SharePreferenceUtils.getString(context, LANGUAGE_KEY, null);
    	//如果未设置过语言，则默认为 系统语言
    	if (language == null) {
			// Null means nothing was saved, so the system default's language is used but not
			// stored.
			language =  Locale.getDefault().getLanguage();
		}
        return new Locale(language);
    }

}
