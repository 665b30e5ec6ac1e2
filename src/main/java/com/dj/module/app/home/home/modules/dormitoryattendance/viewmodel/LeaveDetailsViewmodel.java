/*
 * Loads two independent views of a single leave record, its chain as a list of LeaveChainResponse
 * and its details as a LeaveResponse, and publishes both on one LiveDataBus channel keyed for the
 * leave chain. Each request builds a one-entry parameter map, calls BusinessRepository and funnels
 * every outcome into sendSetValue. The chain request yields 1068 on success and 1069 on failure;
 * the info request yields 1077 and 1078. The two calls may be issued in either order and their
 * results arrive separately, so observers must switch on the code.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.network.retrofit.model.LeaveChainResponse;
import com.dj.module.app.common.network.retrofit.model.LeaveResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveDetailsViewmodel extends AndroidViewModel {

    /**
     * Source of the main looper for posting results.
     */
    private Application mApplication;

    public LeaveDetailsViewmodel(Application application) {
        super(application);
        mApplication = application;
    }

    public void requestLeaveChain(String leaveId) {
        Map<String, String> params = new HashMap<>();
        // The chain request sends the id under the key LeaveId.
        params.put("LeaveId", leaveId);
        BusinessRepository.requestLeaveChain(params, new RepositoryCallBack<BaseDormitoryBean<List<LeaveChainResponse>>>() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1069, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<List<LeaveChainResponse>> result) {
                // Success is accepted on either the flag or code 200.
                if (result.success || 200 == result.code) {
                    // Only the outer list is null-checked, so an empty chain still goes out as
                    // 1068 with an empty list.
                    if (result.getData() != null) {
                        sendSetValue(1068, result.getData());
                    } else
                        sendSetValue(1069, result.getMsg());
                } else
                    sendSetValue(1069, result.getMsg());
            }
        });
    }

    public void requestLeaveInfo(String leaveId){
        Map<String, String> params = new HashMap<>();
        // The info request sends the id under the lowercase key leaveId.
        params.put("leaveId", leaveId);
        BusinessRepository.requestLeaveInfo(params, new RepositoryCallBack<BaseDormitoryBean<LeaveResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // The failure path carries the localized network error string, taken from the
                // activity ActivityManager reports.
                sendSetValue(1078, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<LeaveResponse> result) {
                if (result.success || 200 == result.code) {
                    // A non-null LeaveResponse is sent as 1077; a null one sends the server
                    // message as 1078.
                    if (result.getData() != null) {
                        sendSetValue(1077, result.getData());
                    } else
                        sendSetValue(1078, result.getMsg());
                } else
                    sendSetValue(1078, result.getMsg());
            }
        });
    }

    public void sendSetValue(int type, Object data) {
        // Posts on the main looper because setValue is main-thread only; this channel key differs
        // from the list view models' key.
        new Handler(mApplication.getMainLooper())
                .post(() -> LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVECHAIN_EVEB").setValue(new MessageModel(type, data)));
    }

}
