/*
 * Wraps one shared Gson to convert objects to and from JSON, turning parse failures into a logged
 * null. It also flattens an object's non-null instance fields into a map by reflection.
 */
package com.common.module.util.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Json 工具（Gson）
 */
public class JsonUtil {

    /**
     * Gson instances are thread-safe, so one instance serves all calls.
     */
    private static final Gson gson = new Gson();

    /**
     * 对象转 json 字符串
     */
    public static String obj2Str(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * json 字符串转对象，解析失败返回 null
     */
    public static <T> T str2Obj(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            L.e("JsonUtil", "str2Obj failed: " + e);
            return null;
        }
    }

    /**
     * json 字符串转泛型对象（如 List），解析失败返回 null
     */
    public static <T> T str2Obj(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            L.e("JsonUtil", "str2Obj failed: " + e);
            return null;
        }
    }

    /**
     * 对象的字段转成 Map（字段名 → 值），跳过静态字段与 null 值
     */
    public static Map<String, Object> getObjectToMap(Object obj) {
        Map<String, Object> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        Class<?> clazz = obj.getClass();
        // Walks from the object's own class up to, but not including, Object, so inherited fields
        // are collected too.
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // skipped along with static fields.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(obj);
                    // Subclass fields are visited first, so when a superclass declares a field
                    // with the same name the subclass value is kept.
                    if (value != null && !map.containsKey(field.getName())) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    L.e("JsonUtil", "getObjectToMap: " + e);
                }
            }
            clazz = clazz.getSuperclass();
        }
        return map;
    }

    /**
     * 泛型类型 raw&lt;args&gt;，如 type(BaseCallBean.class, User.class) 即 BaseCallBean&lt;User&gt;
     */
    public static Type type(Class<?> raw, Type... args) {
        // Builds the parameterized Type that Gson needs for generic targets, which a plain Class
        // cannot express because of erasure.
        return TypeToken.getParameterized(raw, args).getType();
    }
}
