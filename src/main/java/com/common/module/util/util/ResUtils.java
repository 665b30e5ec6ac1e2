/*
 * Looks up resources by name at runtime in the app's own package. It returns 0 for an unknown id,
 * and for an unknown string name it logs the name and returns an empty string.
 */
package com.common.module.util.util;

import android.content.Context;

/**
 * 按名称取资源（Resources.getIdentifier），名称如 "module_app_mine_mineSetting_title"。
 */
public class ResUtils {

    /**
     * 资源 id，找不到为 0
     *
     * @param defType 资源类型，如 "string"、"color"、"mipmap"
     */
    public static int getId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * 按名称取字符串（随当前语言），找不到时返回空串
     */
    public static String getString(Context context, String name) {
        int id = getId(context, name, "string");
        // getIdentifier returns 0 when nothing matches, and 0 is never a valid resource id.
        if (id == 0) {
            L.e("ResUtils", "string not found: " + name);
            return "";
        }
        return context.getResources().getString(id);
    }

    /**
     * 按名称取配置文字（字符串资源），找不到时返回空串
     */
    public static String getConfig(Context context, String name) {
        return getString(context, name);
    }
}
