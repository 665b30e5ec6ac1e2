/*
 * Runs two network requests through BusinessRepository; each callback acts only when the response
 * status is 10000 and ignores failures. The group server request saves the first returned server
 * entry to shared preferences, re-initialises the user through UserMgr, then stores the current
 * time under the GroupServerList key.
 */
package com.dj.module.app.common.modules.main.ui.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.WhetherRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends AndroidViewModel {

    /**
     * Kept for the shared preference writes made later inside response callbacks.
     */
    Application application;

    public MainViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 获取个人信息
     */
    public void getUserinfo() {
        BusinessRepository.requestUserinfo(new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
            @Override
            public void onResponse(BaseCallBean<LoginResponse> data) {
                if (data.getStatus() == 10000) {
                    LoginResponse loginResponse = data.getData();
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public void getGroupServerList(String groupId) {
        // The group id is sent as the single groupId request parameter.
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        BusinessRepository.requestGroupServer(map, new RepositoryCallBack<BaseCallBean<List<CeServerEntity>>>() {
            @Override
            public void onResponse(BaseCallBean<List<CeServerEntity>> data) {
                if (data.getStatus() == 10000) {
                    // A null or empty list changes nothing, so the stored server and timestamp
                    // stay as before.
                    if (data.getData() != null && !data.getData().isEmpty()) {
                        // Only index 0 is kept: a reply with three servers saves the first and
                        // drops the other two.
                        updateAppSharePreference(data.getData().get(0));
                        SharePreferenceUtils.putString(application, String.valueOf(WhetherRequestUtil.GroupServerList.getKey()), TimeUtils.getNowDateLong());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void updateAppSharePreference(CeServerEntity ceServerListEntity) {
        SharePreferenceUtils.putObject(application, ceServerListEntity);
        // The new Handler is tied to the looper of the thread that delivers the response.
        UserMgr.initUser(new Handler());
    }

}
