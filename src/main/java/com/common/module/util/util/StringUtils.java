/*
 * Two static string helpers: a blank check that trims before measuring, and a splitter that turns
 * a URL query into a new HashMap, empty for a null url.
 */
package com.common.module.util.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 非 null 且不全是空白
     */
    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }

    /**
     * 取 url 的参数：问号后（没有问号时整串）按 & 和 = 拆成 Map
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }
        String query = url;
        int index = url.indexOf('?');
        if (index >= 0) {
            query = url.substring(index + 1);
        }
        // Anything after '#' is a fragment and is dropped before splitting.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Values are not URL-decoded, a repeated key keeps its last value, and pairs with no '='
        // or an empty key are skipped; e.g. "a?x=1&y=&=3#f" gives {x=1, y=}.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
