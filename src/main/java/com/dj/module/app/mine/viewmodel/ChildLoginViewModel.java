/*
 * Builds the parameter map for a login request from the account and, when a server entry is stored
 * in shared preferences, that entry's group id. It then passes the map and the caller's callback
 * to one of two repository login calls, chosen by the spanLogin flag.
 */
package com.dj.module.app.mine.viewmodel;

import com.common.module.util.util.MobileInfoUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChildLoginViewModel {
    public void userLogin(String account, boolean spanLogin, RepositoryCallBack<BaseCallBean<LoginResponse>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        CeServerEntity ceServerInfo =SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        // Without a stored server entry, the request is sent with no groupId key at all.
        if (ceServerInfo!= null) {
            params.put("groupId", SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class).getGroupId());
        }
        if (!spanLogin) {
            BusinessRepository.ChildLogin(params, callBack);
        } else {
            // Only this path adds the device UUID, and it calls Login instead of ChildLogin.
            params.put("uuid", MobileInfoUtils.getUUID(AppMgr.application));
            BusinessRepository.Login(params, callBack);
        }
    }
}
