/*
 * Parses a raw JSON response body into the caller's type T and passes it to onResponse, or to
 * onFailure when parsing throws. The constructor caches a Gson adapter for T, and converJson uses
 * it for each body. Along the way, two server status codes trigger either a forced re-login or an
 * error report. setInterfaceErrorStatics sends each report both to statistics and to DingDing.
 */
package com.dj.module.app.common.network.service;

import android.widget.Toast;

import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.dingding.DingDingService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.RestartLoginMgr;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public abstract class RepositoryCallBack<T> {
    public abstract void onResponse(T data);

    public abstract void onFailure(Exception e);

    public void onCompleted() {

    }

    private static Gson gson = new Gson();
    private TypeAdapter mTypeAdapter;

    /**
     * Requires the runtime class to extend RepositoryCallBack directly with a concrete type
     * argument, e.g. new RepositoryCallBack<Foo>(){}; a raw subclass makes the ParameterizedType
     * cast throw ClassCastException.
     */
    public RepositoryCallBack() {
        // Resolve the adapter from the subclass's generic type argument
        Type[] typeArgument = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        mTypeAdapter = gson.getAdapter(TypeToken.get(typeArgument[0]));
    }

    public void converJson(String string, String url, Map<String, String> param, Map<String, String> entrySet) {
        Object result;
        try {
            result = mTypeAdapter.fromJson(string);
            // Status checks run only when T is a BaseCallBean, and onResponse is still called
            // afterwards for both codes.
            if (result instanceof BaseCallBean) {
                BaseCallBean baseCallBean = (BaseCallBean) result;
                if (baseCallBean.getStatus() == 10400) {
                    setInterfaceErrorStatics(url, param, entrySet, string, null);
                } else if (10114 == baseCallBean.getStatus()) {
                    Toast.makeText(AppMgr.application, baseCallBean.getMsg() + "请重新登录", Toast.LENGTH_SHORT).show();
                    RestartLoginMgr.restarLogin();
                }
            }
        } catch (Exception e) {
            // Parsing as T failed, so the raw JSON is read directly to still catch the re-login
            // and error statuses; a missing field or a non-numeric status throws into the inner
            // catch, which reports with the original exception.
            try {
                JSONObject jsonObject = new JSONObject(string);
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");
                if (status != null) {
                    Integer statusCode = Integer.parseInt(status);
                    if (10114 == statusCode) {
                        Toast.makeText(AppMgr.application, msg + "请重新登录", Toast.LENGTH_SHORT).show();
                        RestartLoginMgr.restarLogin();
                    } else if (statusCode == 10400) {
                        setInterfaceErrorStatics(url, param, entrySet, string, null);
                    }
                } else {
                    setInterfaceErrorStatics(url, param, entrySet, string, e);
                }
            } catch (Exception e1) {
                setInterfaceErrorStatics(url, param, entrySet, string, e);
            }

            // Every parse failure ends here, even after the re-login handling above.
            onFailure(e);
            return;
        }
        onResponse((T) result);
    }

    /**
     * For a url whose path is /api/list and which carries a query string, the statistics event
     * records only /api/list while DingDing receives the full url; a url that cannot be parsed is
     * recorded as given.
     */
    public static void setInterfaceErrorStatics(String url, Map<String, String> param, Map<String, String> entrySet, String reason, Exception exception) {
        String urlStr = url;
        try {
            urlStr = new URL(url).getPath();
        } catch (MalformedURLException e) {
            // not a valid URL: report it unchanged
        }
        String errorStr = reason;
        DingDingService.DingDingType dingDingType = DingDingService.DingDingType.Network;
        // A non-null reason wins and marks the report Business; the exception text becomes the
        // message only when reason is null, and with neither the message is empty.
        if (reason != null) {
            dingDingType = DingDingService.DingDingType.Business;
        } else if (exception != null) {
            dingDingType = DingDingService.DingDingType.Network;
            errorStr = exception.toString();
        } else {
            errorStr = "";
        }
        DataStatics.setDataStatics("interface_error", "url", urlStr, "reason", errorStr);
        DingDingService.sendMgsToDingDing(url, param, entrySet, errorStr, dingDingType);
    }
}
