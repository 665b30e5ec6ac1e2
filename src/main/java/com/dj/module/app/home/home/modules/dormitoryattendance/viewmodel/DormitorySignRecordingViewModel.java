/*
 * Loads two pieces of dormitory sign data: the sign record history for a date, and the user's
 * current dormitory and class state. Each outcome is posted on the shared
 * MODULE_APP_HOME_DORMITORYSIGNRECORDING_EVEN bus channel. History uses 1054 for a non-empty list
 * and 1055 for anything else, while state uses 1052 for data and 1053 otherwise. Because both
 * requests share one channel, observers tell them apart only by the code in the MessageModel. Each
 * result is set on the main looper through a fresh Handler.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.network.retrofit.model.DormitoryHistoryResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线 签到明细
 */
public class DormitorySignRecordingViewModel extends AndroidViewModel {
    private Application application;
    public DormitorySignRecordingViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 获取考勤-历史签到详情
     * @param date 日期
     */
    public void getDormitoryHistory(String date){
        Map<String,String> map = new HashMap<>();
        map.put("date",date);
        BusinessRepository.requestDormitoryHistory(map, new RepositoryCallBack<BaseDormitoryBean<List<DormitoryHistoryResponse>>>() {
            @Override
            public void onFailure(Exception e) {
                // Transport errors post the common network-error string, not the exception.
                sendLiveDataBus(1055,
                        ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<List<DormitoryHistoryResponse>> listBaseDormitoryBean) {
                // Success here needs code 200 and the success flag together, which is stricter
                // than the either-or checks in the leave and QR view models. For example, code 200
                // with success=false goes to 1055.
                if (200 == listBaseDormitoryBean.getCode() && listBaseDormitoryBean.success){
                    // An empty list is treated like a failure and posts 1055 with the server
                    // message, so a 1054 payload always holds at least one item.
                    if (null!=listBaseDormitoryBean.getData()&&listBaseDormitoryBean.getData().size()>0){
                        sendLiveDataBus(1054,
                                listBaseDormitoryBean.getData());
                    }else {
                        sendLiveDataBus(1055,
                                listBaseDormitoryBean.getMsg());
                    }
                }else {
                    sendLiveDataBus(1055,
                            listBaseDormitoryBean.getMsg());
                }
            }
        });
    }

    /**
     * 获取用户的签到信息（宿舍班级信息）
     */
    public void getDormitoryState(){
        BusinessRepository.requestDormitoryState(new RepositoryCallBack<BaseDormitoryBean<DormitoryStateResponse>>() {
            @Override
            public void onFailure(Exception e) {
                sendLiveDataBus(1053,
                        ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<DormitoryStateResponse> dormitoryStateResponseBaseDormitoryBean) {
                // This uses the same two-step check as the history call, except that only a null
                // payload fails; any non-null state object is posted as 1052.
                if (200 == dormitoryStateResponseBaseDormitoryBean.getCode() && dormitoryStateResponseBaseDormitoryBean.success){
                    if (null!=dormitoryStateResponseBaseDormitoryBean.getData()){
                        sendLiveDataBus(1052,
                                dormitoryStateResponseBaseDormitoryBean.getData());
                    }else {
                        sendLiveDataBus(1053,
                                dormitoryStateResponseBaseDormitoryBean.getMsg());
                    }
                }else {
                    sendLiveDataBus(1053,
                            dormitoryStateResponseBaseDormitoryBean.getMsg());
                }
            }
        });
    }

    private void sendLiveDataBus(int dataBusConstant, Object data) {
        new Handler(application.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_DORMITORYSIGNRECORDING_EVEN").setValue(new MessageModel(dataBusConstant, data));
            }
        });
    }

}
