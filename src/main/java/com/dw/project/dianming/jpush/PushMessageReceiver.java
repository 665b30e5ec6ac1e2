/*
 * Handles JPush broadcasts by comparing the intent action with each known JPush action string.
 * Registration and connection changes are only logged. A custom message of type dormitoryQrCode is
 * posted to a LiveDataBus channel. A notification that arrives while the app is in the background
 * raises the BasicApp badge count. An opened notification routes to a screen chosen by the type
 * field of its extra JSON, but only while the app is running. The temperature and questionnaire
 * routes first look up the home menu through getHomeData and store the matching submenu's API host
 * settings through SharePreferenceUtils before navigating.
 */
package com.dw.project.dianming.jpush;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.database.db.entity.TemperatureHostEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.FileUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.base.JudgeAppStatus;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.common.util.LocalH5Model;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dw.project.dianming.AppActivityLifecycle;
import com.dw.project.dianming.BasicApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPUSH-Msg";

    /**
     * The actions are tested in order; the first match handles the broadcast and any other action
     * is just logged. The extras Bundle is read without a null check, so a null Bundle throws, and
     * the catch at the end logs it and ends handling.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only written to the log; nothing here keeps it.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                L.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                L.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                String str = bundle.getString("cn.jpush.android.MESSAGE");
                if (str != null) {
                    // The message must be JSON with a "type" string and a "data" value readable as
                    // an int; if either is missing, getString or getInt throws and the catch ends
                    // handling, even for types other than dormitoryQrCode.
                    JSONObject jsonObject = new JSONObject(str);
                    String type = jsonObject.getString("type");
                    int dataId = jsonObject.getInt("data");

                    if (type != null && "dormitoryQrCode".equals(type)) {
                        // Example: the message {"type":"dormitoryQrCode","data":42} posts
                        // MessageModel(1058, 42) on the MODULE_APP_HOME_DORMITORY_QRCODE_EVEB
                        // channel; any other type posts nothing.
                        LiveDataBus.get()
                                .with("MODULE_APP_HOME_DORMITORY_QRCODE_EVEB")
                                .setValue(new MessageModel(1058, Integer.valueOf(dataId)));

                    }

                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                L.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

                //应用在后台状态的时候接收推送通知数递增
                if (!AppActivityLifecycle.isApplicationInForeground() && AppMgr.application != null) {
                    if (AppMgr.application instanceof BasicApp) {
                        BasicApp basicApp = (BasicApp) AppMgr.application;
                        basicApp.setBadgeCount(basicApp.getBadgeCount() + 1);
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                L.e(TAG, "[MyReceiver] 用户点击打开了通知");


                // The extra must be JSON holding a "type" key; when the key is missing, getString
                // throws and the catch ends handling before any navigation.
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                if (extra != null) {
                    JSONObject jsonObject = new JSONObject(extra);
                    L.e("极光推送附带的值extra:" + extra);
                    String type = jsonObject.getString("type");
                    if (type != null) {
                        // When JudgeAppStatus reports the app as not running, this receiver opens
                        // nothing for the click.
                        if (JudgeAppStatus.isAppRunning(context)) {

                            if ("classsign".equals(type)) {
                                ARouter.getInstance().build("/moduleAppHome/classSignActivity").navigation();

                            } else if ("timetable".equals(type)) {//课程表
                                ARouter.getInstance().build("/moduleAppHome/timetableActivity").navigation();

                            } else if ("dormitory".equals(type)) {//宿舍点名
                                ARouter.getInstance().build("/moduleAppHome/dormitorySignActivity").navigation();

                            } else if ("studentForLeaveResult".equals(type)) {//学生请假
                                // "data" is read as text and parsed again as its own JSON object;
                                // for example, data {"id":"7"} opens leaveDetailsActivity with
                                // leaveId "7", and a missing id throws into the catch.
                                String dataStr = jsonObject.getString("data");
                                JSONObject dataObject = new JSONObject(dataStr);
                                ARouter.getInstance().build("/moduleAppHome/leaveDetailsActivity").withString("leaveId", dataObject.getString("id")).navigation();

                            } else if ("campusNotice".equals(type)) {//校内通知
                                String dataStr = jsonObject.getString("data");
                                JSONObject dataObject = new JSONObject(dataStr);
                                // The url from the nested data object is passed to
                                // LocalH5Model.getJsonStr, and the result goes to
                                // navigationRemoteH5 together with the url and the
                                // module_app_home_school_tz resource string.
                                String url=dataObject.getString("url");
                                String title= LocalH5Model.getJsonStr(url);
                                BaseWebviewActivity.navigationRemoteH5(ResUtils.getString(context,"module_app_home_school_tz"), url,title);

                            } else if ("userTemperture".equals(type)) {//体温测量
                                // getHomeData returns null when no 点点健康 menu with submenus exists,
                                // and then nothing opens. The loop does not stop at the first
                                // match: each submenu whose path is intent:measure_temperature
                                // stores its host settings and navigates again.
                                List<GetMenuResponse.SubmenuBean> list = getHomeData();
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        GetMenuResponse.SubmenuBean submenuBean = list.get(i);
                                        if (submenuBean != null && submenuBean.getSubmenuPath() != null) {
                                            String submenuPath = submenuBean.getSubmenuPath();
                                            if ("intent:measure_temperature".equals(submenuPath)) {
                                                TemperatureHostEntity temperatureHostEntity = new TemperatureHostEntity();
                                                temperatureHostEntity.setApiDomain(submenuBean.getApiDomain());
                                                temperatureHostEntity.setApiIp(submenuBean.getApiIp());
                                                temperatureHostEntity.setApiPort(submenuBean.getApiPort());
                                                temperatureHostEntity.setBusinessSystem(submenuBean.getBusinessSystem());
                                                // The host settings are written before navigation
                                                // starts, so they are already stored when the route
                                                // to temperatureActivity is followed.
                                                SharePreferenceUtils.putObject(context, temperatureHostEntity);
                                                ARouter.getInstance().build("/moduleAppHome/temperatureActivity").navigation();
                                            }
                                        }
                                    }
                                }

                            } else if ("measureTempertureWarning".equals(type)) {
                                // Handled exactly like userTemperture: the same menu path, the
                                // same stored host fields and the same temperatureActivity route.
                                List<GetMenuResponse.SubmenuBean> list = getHomeData();
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        GetMenuResponse.SubmenuBean submenuBean = list.get(i);
                                        if (submenuBean != null && submenuBean.getSubmenuPath() != null) {
                                            String submenuPath = submenuBean.getSubmenuPath();
                                            if ("intent:measure_temperature".equals(submenuPath)) {
                                                TemperatureHostEntity temperatureHostEntity = new TemperatureHostEntity();
                                                temperatureHostEntity.setApiDomain(submenuBean.getApiDomain());
                                                temperatureHostEntity.setApiIp(submenuBean.getApiIp());
                                                temperatureHostEntity.setApiPort(submenuBean.getApiPort());
                                                temperatureHostEntity.setBusinessSystem(submenuBean.getBusinessSystem());
                                                SharePreferenceUtils.putObject(context, temperatureHostEntity);
                                                ARouter.getInstance().build("/moduleAppHome/temperatureActivity").navigation();
                                            }
                                        }
                                    }
                                }

                            } else if ("PSQWarning".equals(type)) {
                                // Looks for the intent:health_psq submenu instead and opens
                                // healthPsqActivity, but stores its host settings in the same
                                // TemperatureHostEntity type as the temperature routes.
                                List<GetMenuResponse.SubmenuBean> list = getHomeData();
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        GetMenuResponse.SubmenuBean submenuBean = list.get(i);
                                        if (submenuBean != null && submenuBean.getSubmenuPath() != null) {
                                            String submenuPath = submenuBean.getSubmenuPath();
                                            if ("intent:health_psq".equals(submenuPath)) {
                                                TemperatureHostEntity temperatureHostEntity = new TemperatureHostEntity();
                                                temperatureHostEntity.setApiDomain(submenuBean.getApiDomain());
                                                temperatureHostEntity.setApiIp(submenuBean.getApiIp());
                                                temperatureHostEntity.setApiPort(submenuBean.getApiPort());
                                                temperatureHostEntity.setBusinessSystem(submenuBean.getBusinessSystem());
                                                SharePreferenceUtils.putObject(context, temperatureHostEntity);
                                                ARouter.getInstance().build("/moduleAppHome/healthPsqActivity").navigation();
                                            }
                                        }
                                    }
                                }

                            }

                        }

                    }

                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                L.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // When the extra is absent, the connection state defaults to false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                L.i(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                L.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catches JSON errors, a missing Bundle and failures while routing; the broadcast is
            // dropped after this single log line.
            L.e("接收机关推送错" + e.toString());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject extraJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            extraJson.keys();
        } catch (JSONException e) {
            L.e(TAG, "Get message extra JSON error!");
        }
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (bundle.getString("cn.jpush.android.EXTRA") == null) {
                    L.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    L.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String messageId = bundle.getString("cn.jpush.android.MSG_ID");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            if (extras != null) {
                JSONObject extraJson = new JSONObject(extras);
            }

        } catch (JSONException e) {

        }
    }

    /**
     * 从首页菜单缓存（无缓存时读取本地 HomeMenu.json）中取出“点点健康”的子菜单
     *
     * @return 子菜单列表，找不到时返回 null
     */
    public static List<GetMenuResponse.SubmenuBean> getHomeData() {
        // The application context is used only for the asset fallback below.
        Application application = AppMgr.application;
        BaseCallBean<List<GetMenuResponse>> baseCallBean = null;
        // The cast checks only the BaseCallBean type; the list and element types are not checked
        // at this point and are relied on when the data is read below.
        Object cache = AppInterfaceHelper.getObject(CacheType.HomeMenu.getKey());
        if (cache != null) {//使用缓存
            baseCallBean = (BaseCallBean<List<GetMenuResponse>>) cache;
        } else {
            // Without a cached menu, HomeMenu.json from the assets is parsed with Gson. The
            // TypeToken keeps the full generic type, so the nested GetMenuResponse list is built.
            // If Gson yields null, the method returns null.
            String appStartBanner = FileUtils.getAssetFileStr(application, "HomeMenu.json");
            Type classOfT = new TypeToken<BaseCallBean<List<GetMenuResponse>>>() {
            }.getType();
            Gson gson = new Gson();
            baseCallBean = gson.fromJson(appStartBanner, classOfT);
        }
        // Returns the submenu list of the first menu named 点点健康 whose submenu is not null; a menu
        // with that name but a null submenu is skipped and the search continues. For example, with
        // menus [A, 点点健康(null), 点点健康([x])], the list [x] is returned.
        if (baseCallBean != null && baseCallBean.getData() != null) {
            List<GetMenuResponse> data = baseCallBean.getData();
            for (int i = 0; i < data.size(); i++) {
                GetMenuResponse getMenuResponse = data.get(i);
                if (getMenuResponse != null) {
                    //点点健康
                    if ("点点健康".equals(getMenuResponse.getMenuName())) {
                        List<GetMenuResponse.SubmenuBean> list = getMenuResponse.getSubmenu();
                        if (list != null) {
                            return list;
                        }
                    }
                }
            }
        }
        return null;
    }


}
