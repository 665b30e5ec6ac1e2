/*
 * Fetches one page of leave records, with the request's type parameter set to 3, and reports the
 * outcome on a LiveDataBus channel that the other leave list view models also use.
 * requestLeaveList builds the query and hands it to BusinessRepository. Both callback paths end in
 * sendSetValue, which wraps a code and a payload in a MessageModel. Observers tell the results
 * apart by code: 1070 carries the LeaveListResponse and 1062 carries an error text.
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

public class LeaveAllViewModel extends AndroidViewModel {

    /**
     * Kept so sendSetValue can reach the main looper.
     */
    private Application mApplication;

    public LeaveAllViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    public void requestLeaveList(int page){
        Map<String, String> params = new HashMap<>();
        // page is passed through unchanged, with no bounds check; the page size is fixed at 20.
        params.put("PageIndex", String.valueOf(page));
        params.put("PageSize", String.valueOf(20));
        params.put("type", String.valueOf(3));
        BusinessRepository.requestLeaveList(params, new RepositoryCallBack<BaseDormitoryBean<LeaveListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1062, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<LeaveListResponse> result) {
                // Either the success flag or code 200 is enough to count as success.
                if (result.success || 200 == result.code) {
                    // The page is sent only when both the wrapper and its inner data are non-null;
                    // otherwise the server message goes out under 1062.
                    if (result.getData() != null && result.getData().getData() != null) {
                        sendSetValue(1070, result.getData());
                    } else
                        sendSetValue(1062, result.getMsg());
                } else
                    sendSetValue(1062, result.getMsg());
            }
        });
    }

    public void sendSetValue(int type, Object data) {
        // LiveData setValue may only run on the main thread, so posting here lets the callback
        // call this from any thread.
        new Handler(mApplication.getMainLooper())
                .post(() -> LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB").setValue(new MessageModel(type, data)));
    }

}
