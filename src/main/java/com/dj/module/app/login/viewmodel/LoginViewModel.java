/*
 * Handles the login steps for this module. It builds the request for a normal login or a
 * child-account login, and it saves a returned login response and announces it on the event bus.
 * The constructor clears the cached data in DataRepository, so each new instance starts with an
 * empty cache. userLogin passes the caller's callback straight to the repository and does not look
 * at the result. insertData stores a response it is given, and BindUUID sends the device UUID
 * together with a user id.
 */
package com.dj.module.app.login.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.MobileInfoUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.DataRepository;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Kept so that MobileInfoUtils.getUUID can be called from the login and bind methods.
     */
    private Application application;

    public LoginViewModel(Application application) {
        super(application);
        this.application = application;
        // 清除之前缓存数据
        DataRepository.getInstance(application).clearObject();
    }

    public void userLogin(String account, int loginType, RepositoryCallBack<BaseCallBean<LoginResponse>> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        if (SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class) != null) {
            map.put("groupId", SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class).getGroupId());
        }
        // When loginType is 1, the child-login endpoint is used and no device UUID is sent. Any
        // other value uses the normal login and adds "uuid". groupId is added only when a
        // CeServerEntity is stored in shared preferences.
        if (1 == loginType) {
            BusinessRepository.ChildLogin(map, callBack);
        } else {
            map.put("uuid", MobileInfoUtils.getUUID(application));
            BusinessRepository.Login(map, callBack);
        }

    }

    /**
     * Any non-null account, even an empty one, sets the main-account flag before saving. A null
     * account leaves the flag as it was received. The response is saved twice, through saveUser
     * and saveListUser, before initUser is started.
     */
    public void insertData(LoginResponse response, String account) {
        if (account != null) {
            response.setMainAccount(true);
        }

        // 保存用户对象
        UserMgr.saveUser(response);
        UserMgr.saveListUser(response);


        UserMgr.initUser(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LiveDataBus.get().with("MODULE_APP_LOGIN_LOGIN_EVEN").postValue(new MessageModel(505));
            }
        });
    }

    public void BindUUID(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("uuid", MobileInfoUtils.getUUID(application));
        // groupId is sent only when UserMgr has one. The request always carries userId and uuid.
        if (UserMgr.getGroupId() != null) {
            map.put("groupId", UserMgr.getGroupId());
        }
        BusinessRepository.BindUUID(map, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception error) {
            }

            @Override
            public void onResponse(BaseCallBean response) {
            }
        });
    }
}
