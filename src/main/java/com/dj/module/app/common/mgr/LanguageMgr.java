/*
 * Keeps the app's language to Chinese or English and broadcasts changes. initLanguage resolves the
 * current locale and applies it through InternationControl. switchLanguage then refreshes the
 * static languageType and posts the locale, wrapped in a MessageModel, on the
 * SWITCH_LANGUAGE_EVENT channel of LiveDataBus. languageType is derived from AppMgr.application,
 * so that field must be set before these calls.
 */
package com.dj.module.app.common.mgr;

import android.content.Context;

import com.common.module.util.language.InternationControl;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.MessageModel;

import java.util.Locale;

public class LanguageMgr {

    public enum LanguageType {
        zh, //中文
        en  //英文
    }

    public static LanguageMgr.LanguageType languageType = LanguageMgr.LanguageType.zh;

    public static void initLanguage(Context context) {
        Locale locale = getCurrentLanguageType(context);
        switchLanguage(locale, context);
        initLanguageType();
    }

    public static void initContextLanguage(Context context) {
        InternationControl.initLanguage(context);
    }

    public static void switchLanguage(Locale locale, Context context) {
        InternationControl.switchLanguage(locale, context);
        MessageModel messageModel = new MessageModel();
        messageModel.setObj(locale);
        initLanguageType();
        LiveDataBus.get().with("SWITCH_LANGUAGE_EVENT").postValue(messageModel);
    }

    /**
     * 根据当前语言设置判断语言类型
     */
    private static void initLanguageType() {
        // Any language other than Chinese maps to en.
        Locale locale = InternationControl.getCurrentLanguageType(AppMgr.application);
        if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            languageType = LanguageType.zh;
        } else {
            languageType = LanguageType.en;
        }
    }

    public static Locale getCurrentLanguageType(Context context) {
        Locale locale = InternationControl.getCurrentLanguageType(context);
        // Unsupported languages fall back to Chinese: a device set to French yields
        // Locale.CHINESE, and initLanguage then switches the app to it.
        if (!locale.getLanguage().equals(Locale.ENGLISH.getLanguage()) && !locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            locale = Locale.CHINESE;
        }
        return locale;
    }

}
