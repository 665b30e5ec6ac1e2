/*
 * Sets up global state before any screen runs. It publishes itself to AppMgr, can point several
 * server and webhook URLs at a host given by a system property, and registers the foreground
 * counter. It then applies the saved language, initializes the IM layer through TUIUtils, and
 * loads the routing tables. initRouter registers the generated route classes by reflection before
 * ARouter.init. It also holds a badge counter that other code reads and sets through the
 * accessors.
 */
package com.dw.project.dianming;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.dingding.DingDingService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.modules.tx.GenerateTestUserSig;
import com.dj.module.app.home.home.ui.TUIUtils;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.dj.module.app.common.network.service.RepositoryType;

import java.lang.reflect.Method;

public class BasicApp extends Application {

    /**
     * 路由表：arouter-register 插件在编译时注入到 LogisticsCenter 的同一批类
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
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
        AppMgr.application = this;
        applyBackendSetting();
        // Registering the counter in Application.onCreate means it is in place before any activity
        // starts, so every start and stop is counted.
        registerActivityLifecycleCallbacks(new AppActivityLifecycle());
        LanguageMgr.initLanguage(this);
        //腾讯云 IM：家长登录后在首页登录
        TUIUtils.init(this, GenerateTestUserSig.SDKAPPID, new V2TIMSDKConfig(), new V2TIMSDKListener() {
        });
        initRouter();
    }

    private void initRouter() {
        try {
            // 须在 ARouter.init 之前注册，init 的 afterInit() 要查 /arouter/service/interceptor
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Tables are registered in array order. Any exception from an invoke stops the loop at
            // that table and goes to the catch.
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            // Any lookup or invoke failure is rethrown unchecked, so startup stops here instead of
            // going on with only part of the routes registered.
            throw new IllegalStateException("ARouter tables", e);
        }
        ARouter.init(this);
    }

    /**
     * 后端替身设置：系统属性 dianming.backend（如 http://127.0.0.1:PORT）存在时，平台（学校列表、版本检查）、
     * 广告、家长账号服务器和接口异常上报（钉钉机器人）都指向它；未设置时保持代码里的默认地址。
     * 学校、宿舍、公共服务器和签到 socket 的地址仍取自它下发的学校列表。
     */
    public static void applyBackendSetting() {
        String backend = System.getProperty("dianming.backend");
        // A null, empty or whitespace-only value leaves every URL field as it was.
        if (backend == null || backend.trim().isEmpty()) {
            return;
        }
        String base = backend.trim().replaceAll("/+$", "");
        AppConstant.PROD_BASE_URL = base;
        AppConstant.DEV_BASE_URL = base;
        AppConstant.AD_PROD_BASE_URL = base + "/";
        AppConstant.AD_DEV_BASE_URL = base + "/";
        RepositoryType.dormitorySafety = base + "/";
        // Each webhook keeps its own path and query from "/robot/send" onward; only the part
        // before it is replaced by base.
        DingDingService.DINGDING_NETWORK_SERVER = robot(base, DingDingService.DINGDING_NETWORK_SERVER);
        DingDingService.DINGDING_BUSNESS_SERVER = robot(base, DingDingService.DINGDING_BUSNESS_SERVER);
        DingDingService.Bluetooth_NETWORK_SERVER = robot(base, DingDingService.Bluetooth_NETWORK_SERVER);
    }

    /** The webhook's path and token on the given host (the host may already have been replaced once). */
    private static String robot(String base, String webhook) {
        return base + webhook.substring(webhook.indexOf("/robot/send"));
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
