/*
 * Requests the dormitory attendance sign list for one date and reports the outcome as a
 * MessageModel on the MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB bus channel. Code 1075 carries the
 * response data and code 1076 carries an error message. Results are handed to the main looper
 * before being posted, so observers receive them on the main thread.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.DormitorySignListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 宿舍考勤数据服务处理类
 */
public class DormitoryAbnormalViewmodel extends AndroidViewModel {

    private Application mApplication;
    public DormitoryAbnormalViewmodel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * 获取宿舍考勤
     *
     * @param date
     */
    public void getDormitorySignList(String date){
        Map<String,String> map = new HashMap<>();
        // The server key is the capitalised "Date", unlike the lowercase "date" used by the
        // history request.
        map.put("Date",date);
        BusinessRepository.requestDormitorySignList(map, new RepositoryCallBack<BaseDormitoryBean<DormitorySignListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // The raw exception message is posted here rather than a fixed network-error
                // string, so the payload can be null.
                sendLiveDataBus(1076,
                        e.getMessage());
            }

            @Override
            public void onResponse(BaseDormitoryBean<DormitorySignListResponse> bean) {
                // A response fails when the success flag is false and the code is not 10000, or
                // when data is missing. For example, success=false with code 10000 and non-null
                // data still goes to 1075, while success=true with null data goes to 1076.
                if ((!bean.success && 10000!=bean.getCode()) || bean.getData() == null){
                    sendLiveDataBus(1076,
                            bean.getMsg());
                }else{
                    sendLiveDataBus(1075,
                            bean.getData());
                }
            }
        });
    }

    private void sendLiveDataBus(int dataBusConstant, Object data) {
        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB").postValue(new MessageModel(dataBusConstant, data));
            }
        });
    }

}
