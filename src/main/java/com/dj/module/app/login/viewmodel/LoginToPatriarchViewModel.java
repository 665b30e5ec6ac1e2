/*
 * Performs parent logins through BusinessRepository, either by WeChat open id or by phone and
 * password. On a status-10000 reply with data, it saves the user through UserMgr and SPService.
 * Both onResponse handlers pass the bean to onSuccess whatever its status, so the caller must
 * check the status; only transport failures reach onFailure. The two methods differ in order:
 * weChatLogin notifies before saving, while parentLogin saves before notifying.
 */
package com.dj.module.app.login.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 登录
 */
public class LoginToPatriarchViewModel extends AndroidViewModel {

    public LoginToPatriarchViewModel(Application application) {
        super(application);
    }


    public void weChatLogin(String openId, final DataCallBack<BaseCallBean<LoginResponse>> dataCallBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The open id goes under the key "openid", all lower case.
        map.put("openid", openId);
        BusinessRepository.WeChatLogin(map, new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
            @Override
            public void onFailure(Exception e) {
                String errorMsg = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMsg);
                }

            }

            @Override
            public void onResponse(BaseCallBean<LoginResponse> bean) {
                // The caller's onSuccess runs before saveData here, so it cannot rely on the new
                // user having been stored yet.
                if (dataCallBack != null) {
                    dataCallBack.onSuccess(bean);
                }
                // Saves only when the status is 10000 and data is present. Other statuses were
                // already handed to onSuccess unchanged.
                if (bean.getStatus() == 10000) {
                    LoginResponse loginResponse = bean.getData();
                    if (loginResponse != null) {
                        saveData(loginResponse);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }


    public void parentLogin(String user, String pwd, final DataCallBack<BaseCallBean<LoginResponse>> dataCallBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Both values are sent as given under "phone" and "pwd"; no hashing happens in this
        // method.
        map.put("phone", user);
        map.put("pwd", pwd);
        BusinessRepository.ParentLogin(map, new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
            @Override
            public void onFailure(Exception e) {
                String errorMsg = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMsg);
                }
                // Only a fixed message is logged; the error text goes to the caller.
                Log.e("接口数据", "parentLogin onFailure = ");
            }

            @Override
            public void onResponse(BaseCallBean<LoginResponse> bean) {
                // Saving first means that, for a 10000 reply with data, saveData has already run
                // when onSuccess is called.
                if (10000 == bean.getStatus()) {
                    LoginResponse loginResponse = bean.getData();
                    if (loginResponse != null) {
                        saveData(loginResponse);
                    }
                }
                // Reached for every status, so a refused login also arrives through onSuccess.
                if (dataCallBack != null) {
                    dataCallBack.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }


    /**
     * Passes the login result to UserMgr.saveUser and saveListUser, then records its phone through
     * SPService.updateLastLoginAccount. It needs a non-null response, which both callers check
     * first.
     */
    public void saveData(LoginResponse loginResponse) {
        UserMgr.saveUser(loginResponse);
        UserMgr.saveListUser(loginResponse);
        SPService.updateLastLoginAccount(loginResponse.getPhone());
    }
}
