package com.dw.project.dianming;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

public class BasicApp extends Application {

    /**
     * 路由表：arouter-register 插件在编译时注入到 LogisticsCenter 的同一批类
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_app_common",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_app_common",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_app_face",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_app_face",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_app_home",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_app_home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_app_login",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_app_login",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_app_mine",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_app_mine",
    };

    /**
     * 应用在后台时收到的推送通知数
     */
    private int badgeCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new AppActivityLifecycle());
        initRouter();
    }

    private void initRouter() {
        try {
            // 须在 ARouter.init 之前注册，init 的 afterInit() 要查 /arouter/service/interceptor
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                if (isBuilt(table)) {
                    register.invoke(null, table);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter tables", e);
        }
        ARouter.init(this);
    }

    /** A module's table is in the build only once every screen it names compiles. */
    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
