/*
 * Fetches one page of leave records with type 1 and reports the result on the leave LiveDataBus
 * channel shared by the four list view models. requestLeaveList sends the query through
 * BusinessRepository, and each branch of the callback ends in sendSetValue. The MessageModel code
 * separates this model's events from its siblings: 1065 carries the LeaveListResponse and 1066
 * carries an error text.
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

public class LeaveApprovedViewModel extends AndroidViewModel {

    /**
     * Used only to obtain the main looper in sendSetValue.
     */
    private Application mApplication;

    public LeaveApprovedViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    public void requestLeaveList(int page){
        Map<String, String> params = new HashMap<>();
        // Page size is fixed at 20 entries; only PageIndex varies between calls.
        params.put("PageIndex", String.valueOf(page));
        params.put("PageSize", String.valueOf(20));
        params.put("type", String.valueOf(1));
        BusinessRepository.requestLeaveList(params, new RepositoryCallBack<BaseDormitoryBean<LeaveListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure posts the localized network error string instead of the
                // exception.
                sendSetValue(1066, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<LeaveListResponse> result) {
                // A response passes when success is true or code equals 200.
                if (result.success || 200 == result.code) {
                    // The payload is forwarded only if the inner list is present too; otherwise
                    // 1066 carries getMsg().
                    if (result.getData() != null && result.getData().getData() != null) {
                        sendSetValue(1065, result.getData());
                    } else
                        sendSetValue(1066, result.getMsg());
                } else
                    sendSetValue(1066, result.getMsg());
            }
        });
    }

    public void sendSetValue(int type, Object data) {
        // The main-thread post satisfies LiveData's setValue threading rule.
        new Handler(mApplication.getMainLooper())
                .post(() -> LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB").setValue(new MessageModel(type, data)));
    }

}
