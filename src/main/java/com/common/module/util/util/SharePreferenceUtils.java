/*
 * Reads and writes the private preference file share_data, either as primitives chosen by the
 * value's runtime type or as Gson JSON strings. The object methods differ only in their key: the
 * class name, the Type's string form, or a caller key. All of them use the same file, so these
 * keys can collide with each other and with plain keys.
 */
package com.common.module.util.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * SharedPreferences 工具：基本类型存取，以及用 Gson 存取对象（按类名、按 Type 或按 key）。
 */
public class SharePreferenceUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static final Gson gson = new Gson();

    /**
     * Android caches one SharedPreferences instance per file name, so fetching it on every call is
     * cheap.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型存为 String/Integer/Boolean/Float/Long，其他类型存其 toString
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // Types other than the five listed, such as Double, are stored as their toString, e.g.
        // 1.5d becomes the string 1.5 and must be read back with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // it sees the new value.
        editor.apply();
    }

    /**
     * 取数据，按默认值的类型读取；默认值为 null 时按 String 读取
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        try {
            // The default decides the read type: passing 0 reads an int and 0L reads a long, so
            // the default's boxed type must match how the value was put.
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else {
                // A null default reads a String and returns null when the key is missing.
                return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
            }
        } catch (ClassCastException e) {
            // Stored under another type than asked for.
            return defaultObject;
        }
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            // A key stored under a different type throws ClassCastException, which is turned into
            // the default.
            return getSp(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        try {
            return getSp(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }

    // ---------------- 对象存取（Gson） ----------------

    private static String classKey(Class<?> clazz) {
        // Uses the fully qualified name, e.g. com.example.User, so classes with the same simple
        // name in different packages get different keys.
        return clazz.getName();
    }

    private static void putJson(Context context, String key, Object object, Type type) {
        try {
            // Without a Type, Gson serializes by the object's runtime class.
            String json = type == null ? gson.toJson(object) : gson.toJson(object, type);
            putString(context, key, json);
        } catch (Exception e) {
            L.e("SharePreferenceUtils", "putObject " + key + " failed: " + e);
        }
    }

    private static <T> T getJson(Context context, String key, Type type) {
        String json = getString(context, key, null);
        // A missing key and a key stored as a non-String both give null here, because getString
        // returns the null default in either case.
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            L.e("SharePreferenceUtils", "getObject " + key + " failed: " + e);
            return null;
        }
    }

    /**
     * 保存对象，key 为对象的类名；用 getObject(context, 类) 取回
     */
    public static void putObject(Context context, Object object) {
        // A null object is ignored because there is no class to build the key from, and any stored
        // value stays.
        if (object == null) {
            return;
        }
        putJson(context, classKey(object.getClass()), object, null);
    }

    /**
     * 按类名取对象，没有时为 null
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        return getJson(context, classKey(clazz), clazz);
    }

    /**
     * 删除按类名保存的对象
     */
    public static void removeObject(Context context, Class<?> clazz) {
        remove(context, classKey(clazz));
    }

    /**
     * 保存泛型对象（如 List），key 为 type；用 getObject(context, type) 取回
     */
    public static void putObject(Context context, Object object, Type type) {
        // The key is the Type's toString, e.g. the full generic name of a List of User built with
        // JsonUtil.type, so the same Type must be used to read the value back.
        putJson(context, type.toString(), object, type);
    }

    /**
     * 按 type 取泛型对象，没有时为 null
     */
    public static <T> T getObject(Context context, Type type) {
        return getJson(context, type.toString(), type);
    }

    /**
     * 按 key 保存对象
     */
    public static void putObject(Context context, String key, Object object) {
        // Gson writes the object by its runtime class; reading it back needs a class whose fields
        // match that JSON.
        putJson(context, key, object, null);
    }

    /**
     * 按 key 取对象，没有时为 null
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        return getJson(context, key, clazz);
    }
}
