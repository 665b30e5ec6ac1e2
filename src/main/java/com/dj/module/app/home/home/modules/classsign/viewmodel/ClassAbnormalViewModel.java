/*
 * Fetches the sign list for one task number and republishes the outcome as a MessageModel on the
 * "MODULE_APP_HOME_CLASS_SIGN_LIST_EVEB" LiveDataBus channel. getSignList hands its map to
 * BusinessRepository, and every callback outcome goes through sendLiveDataBus, which moves onto
 * the main looper before posting.
 */
package com.dj.module.app.home.home.modules.classsign.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.ClassSignListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一天考勤tab
 */
public class ClassAbnormalViewModel extends AndroidViewModel {

    private Application mApplication;

    public ClassAbnormalViewModel(Application application) {
        super(application);

        this.mApplication = application;
    }

    public void getSignList(String taskNum) {

        Map<String, String> map = new HashMap<>();
        map.put("TaskNum", taskNum);

        BusinessRepository.requestClassSignList(map, new RepositoryCallBack<BaseCallBean<List<ClassSignListResponse>>>() {
            @Override
            public void onResponse(BaseCallBean<List<ClassSignListResponse>> model) {

                // Success needs status 10000 and a non-null list, so an empty list still sends
                // 1073; a null body sends 1074 with the server's msg.
                if (10000 == model.status && model.getData() != null) {
                    sendLiveDataBus(1073, model.getData());
                } else {
                    sendLiveDataBus(1074, model.msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport errors share code 1074 with server rejections, so observers get the
                // exception message, which can be null.
                sendLiveDataBus(1074, e.getMessage());
            }
        });
    }

    private void sendLiveDataBus(int what, Object data) {

        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                LiveDataBus.get().with("MODULE_APP_HOME_CLASS_SIGN_LIST_EVEB").postValue(new MessageModel(what, data));
            }
        });
    }
}
