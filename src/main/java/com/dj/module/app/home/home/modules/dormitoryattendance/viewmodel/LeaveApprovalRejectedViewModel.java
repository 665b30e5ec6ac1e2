/*
 * Fetches one page of leave records with type 2 and publishes the result on the leave list
 * LiveDataBus channel it shares with three sibling view models. requestLeaveList sends the query
 * through BusinessRepository, and every callback branch calls sendSetValue. Subscribers get 1067
 * with the LeaveListResponse on success and 1068 with an error text otherwise. Code 1068 is also
 * used by LeaveDetailsViewmodel, but on a different channel key, so the two do not meet.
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

public class LeaveApprovalRejectedViewModel extends AndroidViewModel {

    /**
     * Application reference used only to get the main looper.
     */
    private Application mApplication;

    public LeaveApprovalRejectedViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    public void requestLeaveList(int page){
        Map<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("PageSize", String.valueOf(20));
        // The type value is the only parameter that differs from the sibling list view models.
        params.put("type", String.valueOf(2));
        BusinessRepository.requestLeaveList(params, new RepositoryCallBack<BaseDormitoryBean<LeaveListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // The network error text is read through the activity ActivityManager reports as
                // current.
                sendSetValue(1068, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<LeaveListResponse> result) {
                // For example, success false with code 200 still passes; then a null inner list
                // falls through to 1068 with getMsg().
                if (result.success || 200 == result.code) {
                    if (result.getData() != null && result.getData().getData() != null) {
                        sendSetValue(1067, result.getData());
                    } else
                        sendSetValue(1068, result.getMsg());
                } else
                    sendSetValue(1068, result.getMsg());
            }
        });
    }

    public void sendSetValue(int type, Object data) {
        // Wraps setValue in a main-thread post, which LiveData requires for setValue.
        new Handler(mApplication.getMainLooper())
                .post(() -> LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB").setValue(new MessageModel(type, data)));
    }

}
