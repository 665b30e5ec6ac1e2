/*
 * Fetches one page of leave records with type 0 and reports back over the shared leave LiveDataBus
 * channel. requestLeaveList builds PageIndex, PageSize and type, and BusinessRepository carries
 * out the call. Each outcome reaches subscribers through sendSetValue as a MessageModel. Code 1063
 * delivers the LeaveListResponse, and 1064 delivers an error message for a transport failure, a
 * rejected response or missing data.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.network.retrofit.model.LeaveListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.R;

import java.util.HashMap;
import java.util.Map;

public class LeaveApprovalViewModel extends AndroidViewModel {

    /**
     * Held to reach the main looper when posting results.
     */
    private Application mApplication;

    public LeaveApprovalViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    public void requestLeaveList(int page){
        Map<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("PageSize", String.valueOf(20));
        // type 0 selects this list; the sibling view models send 1, 2 and 3.
        params.put("type", String.valueOf(0));
        BusinessRepository.requestLeaveList(params, new RepositoryCallBack<BaseDormitoryBean<LeaveListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1064, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<LeaveListResponse> result) {
                // Success is accepted on the flag or on code 200, whichever holds.
                if (result.success || 200 == result.code) {
                    // A null wrapper or a null inner list is reported under 1064 with the server
                    // message, the same way a failed status is.
                    if (result.getData() != null && result.getData().getData() != null) {
                        sendSetValue(1063, result.getData());
                    } else
                        sendSetValue(1064, result.getMsg());
                } else
                    sendSetValue(1064, result.getMsg());
            }
        });
    }

    public void sendSetValue(int type, Object data) {
        // Posts to the main looper because LiveData setValue is main-thread only.
        new Handler(mApplication.getMainLooper())
                .post(() -> LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB").setValue(new MessageModel(type, data)));
    }

}
