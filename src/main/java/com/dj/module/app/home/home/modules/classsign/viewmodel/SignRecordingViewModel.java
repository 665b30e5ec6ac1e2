/*
 * Loads one class's sign history and the attendance state for a given time, publishing each result
 * as a MessageModel on the "MODULE_APP_HOME_HOME_CLASSSIGN_EVEN" channel. Both requests hand a map
 * to BusinessRepository and route every outcome through sendLiveDataBus, so observers tell results
 * apart only by code: 1044 to 1046 for history, 1047 to 1049 for the day's state. getClassSign
 * also caches a successful response under the ClassSign key before notifying.
 */
package com.dj.module.app.home.home.modules.classsign.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.SignRecordingResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.home.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到记录的viewmodel
 *
 */
public class SignRecordingViewModel extends AndroidViewModel {

    Application application;


    public SignRecordingViewModel(Application application) {
        super(application);
        this.application=application;
    }

    /**
     * 签到记录接口
     *
     * @param classId
     */
    public void getClassSignHistory(String classId) {

        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);

        BusinessRepository.requestClassSignHistory(map, new RepositoryCallBack<BaseCallBean<SignRecordingResponse>>() {
            @Override
            public void onResponse(BaseCallBean<SignRecordingResponse> model) {

                if (10000 == model.getStatus() && model.getData() != null) {
                    // Only success passes classId as the third MessageModel argument, letting
                    // observers match history to the class they asked for; 1045 and 1046 carry
                    // empty strings.
                    sendLiveDataBus(1044, model.getData(),classId);
                } else {
                    sendLiveDataBus(1045, "","");
                }
            }

            @Override
            public void onFailure(Exception e) {
                sendLiveDataBus(1046, "","");
            }
        });
    }


    /**
     * 当天考勤状态接口
     */
    public void getClassSign(String time){

        Map<String, String> map =new HashMap<>();
        map.put("time", time);

        BusinessRepository.requestClassSign(map, new RepositoryCallBack<BaseCallBean<ClassSignResponse>>() {
            @Override
            public void onResponse(BaseCallBean<ClassSignResponse> model) {

                // The model null check comes first so the else branch can fall back to an empty
                // message; data without a class status counts as failure and is not cached.
                if (model != null && 10000 == model.getStatus() && model.getData() != null && model.getData().getClassStatus() != null ) {

                    AppInterfaceHelper.put(CacheType.ClassSign.getKey(), model);

                    sendLiveDataBus(1047, model.getData(), "");
                } else {
                    sendLiveDataBus(1048, model != null ? model.getMsg() : "", "");
                }
            }

            @Override
            public void onFailure(Exception e) {

                // The error text comes from the current activity's resources, so an activity must
                // be registered with ActivityManager when the failure arrives.
                sendLiveDataBus(1049, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError), "");
            }
        });
    }


    /**
     * 发送LiveData
     */
    private void sendLiveDataBus(final int type, final Object object,final String  classid){
        // Posting through a main-looper Handler queues the bus update on the main thread whichever
        // thread the repository callback used.
        new Handler(application.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_HOME_CLASSSIGN_EVEN").postValue(new MessageModel(type, object,classid));
            }
        });
    }

}
