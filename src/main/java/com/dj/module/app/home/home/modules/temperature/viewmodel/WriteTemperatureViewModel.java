/*
 * Submits a typed-in temperature for the current user and group. It reports the outcome to a
 * caller-supplied callback rather than a bus channel: success when status is 10000, otherwise fail
 * with the server message or the exception text.
 */
package com.dj.module.app.home.home.modules.temperature.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.Map;

public class WriteTemperatureViewModel extends AndroidViewModel {

    public WriteTemperatureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback runs on whatever thread BusinessRepository uses, and callers must not pass
     * null.
     */
    public void addUserTemp(String temp, userTempCallBack callBack){
        Map<String , Object> param = new ArrayMap<>();
        param.put("groupNum", UserMgr.getGroupId());
        param.put("userId",UserMgr.getUserId());
        // The record carries the time of submission from TimeUtils, not a time chosen by the user.
        param.put("datetime", TimeUtils.getNowDateLong());
        // "36.5" becomes 36.5. Non-numeric text throws NumberFormatException here, before any
        // request is made, so neither callback method runs.
        param.put("temp",Double.valueOf(temp));
        // Every submission from this method sends the literal "APP" as measurerNum.
        param.put("measurerNum","APP");
        BusinessRepository.addUserTemp(param, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                callBack.fail(e.toString());
            }

            @Override
            public void onResponse(BaseCallBean baseCallBean) {
                if (null != baseCallBean && 10000 == baseCallBean.status){
                    callBack.success();
                }else {
                    // A null response reaches fail with a null message.
                    callBack.fail(null != baseCallBean ? baseCallBean.msg : null);
                }
            }
        });
    }

    /**
     * fail receives the server message, the exception text or null; success takes no arguments.
     */
    public interface userTempCallBack{
        void fail(String message);
        void success();
    }
}
