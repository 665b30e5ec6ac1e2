/*
 * Submits a dormitory leave request and reports the result on the
 * MODULE_APP_HOME_DORMITORY_LEAVE_EVEB bus channel. Code 1059 means accepted and 1060 means
 * rejected or failed, and each carries a message string. Delivery goes through a main-looper
 * Handler because setValue must be called on the main thread.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.StringUtils;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.R;

import java.util.HashMap;
import java.util.Map;

public class DormitoryLeaveViewModel extends AndroidViewModel {

    private Application mApplication;

    public DormitoryLeaveViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * 请假
     * @param startTime
     * @param endTime
     * @param type
     * @param reason
     */
    public void requestLeave(String startTime,String endTime,Integer type,String reason){

        Map<String,String> param = new HashMap<>();
        param.put("startTime",startTime);
        param.put("endTime",endTime);
        // type is sent as text, and a null Integer becomes the string "null" through
        // String.valueOf.
        param.put("type",String.valueOf(type));
        // A blank reason is left out of the parameters entirely rather than sent empty.
        if(StringUtils.isNotBlank(reason)){
            param.put("reason",reason);
        }

        BusinessRepository.requestDormitoryLeave(param, new RepositoryCallBack<BaseDormitoryBean<String>>() {
            @Override
            public void onFailure(Exception e) {
                // Network failures post the common network-error string instead of the exception
                // message.
                sendSetValue(1060,
                        ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<String> o) {
                // A response counts as rejected only when the success flag is false and the code
                // is also not 200. For example, success=false with code=200 is reported as 1059
                // with the server message.
                if (!o.success&&200!=o.getCode()){
                    sendSetValue(1060,
                            o.getMsg());
                }else {
                    sendSetValue(1059,
                            o.getMsg());
                }
            }
        });
    }

    public void sendSetValue(int dataBusConstant, Object data) {
        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB").setValue(new MessageModel(dataBusConstant, data));
            }
        });

    }
}
