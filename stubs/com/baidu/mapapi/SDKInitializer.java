/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the application context that the map
 * stand-ins (GeoCoder) use; there is no key check and no native library.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize, else the running application. */
    public static Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (Exception ignored) {
                // 没有运行中的应用
            }
        }
        return sContext;
    }
}
