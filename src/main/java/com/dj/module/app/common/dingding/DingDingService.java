/*
 * Builds an error report as a markdown message and posts it to one of three DingTalk robot
 * webhooks, chosen by DingDingType. sendMgsToDingDing is the entry point that drops reports in
 * debug builds, and realSendMgsToDingDing always sends. The message opens with the app version
 * name and code and the current time, followed by whichever of url, user, group, params, header
 * and reason are present. The result of the post is only logged.
 */
package com.dj.module.app.common.dingding;

import com.common.module.network.NetWorkService;
import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.DateUtils;
import com.common.module.util.util.JsonUtil;
import com.common.module.util.util.L;
import com.common.module.util.util.SystemUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DingDingService {
    /**
     * These are public, non-final statics, so the webhook for each type can be reassigned at
     * runtime before a report is sent.
     */
    public static String DINGDING_NETWORK_SERVER = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_NETWORK_ACCESS_TOKEN";
    public static String DINGDING_BUSNESS_SERVER = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_BUSINESS_ACCESS_TOKEN";
    public static String Bluetooth_NETWORK_SERVER = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_BLUETOOTH_ACCESS_TOKEN";

    /**
     * Chooses which of the three webhook fields receives the report.
     */
    public enum DingDingType {
        Business, //业务流程问题
        Network, //网络请求问题
        Bluetooth // 蓝牙问题
    }

    /**
     * 发送消息到钉钉（debug情况下，不发送）
     *
     * @param url
     * @param params
     * @param header
     * @param reason
     * @param dingDingType
     */
    public static void sendMgsToDingDing(String url, Map<String, String> params, Map<String, String> header, String reason, DingDingType dingDingType) {
        // In debug builds the report is dropped silently and no request is made.
        if (AppMgr.debug) return;
        realSendMgsToDingDing(url, params, header, reason, dingDingType);
    }

    /**
     * 发送消息到钉钉（不区分环境，都发送）
     *
     * @param url
     * @param params
     * @param header
     * @param reason
     * @param dingDingType
     */
    public static void realSendMgsToDingDing(String url, Map<String, String> params, Map<String, String> header, String reason, DingDingType dingDingType) {
        // 1 发送内容
        String dingDingText = "# android接口异常 v" + SystemUtils.getVersionName(AppMgr.application) + "(" + SystemUtils.getVersionCode(AppMgr.application) + ") " + DateUtils.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss") + "\n"; //markdown语法，#号为标题
        // Each section is added only when its value is present, so a call with only a reason
        // yields the title line followed by a single "## reason:" section.
        if (url != null) {
            dingDingText += "## url:\n";
            dingDingText += url + "\n";
        }
        if (UserMgr.getUserId() != null) {
            dingDingText += "## uid:\n";
            dingDingText += UserMgr.getUserId() + "\n";
        }
        if (UserMgr.getGroupId() != null) {
            dingDingText += "## groupId:\n";
            dingDingText += UserMgr.getGroupId() + "\n";
            // The group name is printed under the group id, and only when a group id exists.
            if (UserMgr.getGroupName() != null) {
                dingDingText += UserMgr.getGroupName() + "\n";
            }
        }
        // Params need only be non-null, so an empty map still prints "{}". Headers must pass
        // mapIsNotBlank, so an empty header map adds no section.
        if (params != null) {
            dingDingText += "## params:\n";
            dingDingText += JsonUtil.obj2Str(params) + "\n";
        }
        if (CollectionUtils.mapIsNotBlank(header)) {
            dingDingText += "## header:\n";
            dingDingText += JsonUtil.obj2Str(header) + "\n";
        }
        if (reason != null) {
            dingDingText += "## reason:\n";
            dingDingText += reason + "\n";
        }
        // The robot message body needs both "text" and "title"; the title stays fixed while the
        // text varies.
        Map<String, String> textMap = new HashMap<>();
        textMap.put("text", dingDingText);
        textMap.put("title", "android接口异常");
        // 2 请求包
        Map<String, Object> requestBodyParams = new HashMap<>();
        // The serialized body has the form
        // {"msgtype":"markdown","markdown":{"text":...,"title":...}}.
        requestBodyParams.put("msgtype", "markdown");
        requestBodyParams.put("markdown", textMap);
        // 3 请求头
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("content-type", "application/json");

        // 4 开始请求钉钉
        String requestUrl = "";
        // Each of the three DingDingType values maps to its own webhook field.
        switch (dingDingType) {
            case Network:
                requestUrl = DINGDING_NETWORK_SERVER;
                break;
            case Business:
                requestUrl = DINGDING_BUSNESS_SERVER;
                break;
            case Bluetooth:
                requestUrl = Bluetooth_NETWORK_SERVER;
                break;
        }

        // Both failure and response are only written to the error log, with no retry.
        NetWorkService.postBody(requestUrl, JsonUtil.obj2Str(requestBodyParams), headerParams, new NetWorkServiceCallBack() {
            @Override
            public void onFailure(Exception e) {
                L.e(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.e(response);
            }
        });
    }



}
