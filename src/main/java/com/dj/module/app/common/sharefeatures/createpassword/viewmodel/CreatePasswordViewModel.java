/*
 * Sends a user's new password to the server through WebRepository.setPdw and reports the outcome
 * as a MessageModel on the "MODULE_APP_COMMON_CREATEPWD_EVEN" LiveDataBus key. The codes are 6
 * with the returned LoginResponse on success, 7 with the server message otherwise, and 8 with a
 * network-error string when the request fails. Results are moved to the main thread before
 * posting.
 */
package com.dj.module.app.common.sharefeatures.createpassword.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.EncryptionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.WebRepository;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.schedulers.Schedulers;

public class CreatePasswordViewModel extends AndroidViewModel {

    Application application;

    public CreatePasswordViewModel(Application application) {
        super(application);
        this.application = application;
        webRepository = new WebRepository(application);
    }

    private WebRepository webRepository;

    public void createPdw(String userid, String pwd, String page) {

        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        // The map holds the result of EncryptionUtils.md5 rather than pwd itself.
        map.put("password", EncryptionUtils.md5(pwd));
        // 有 groupId 时传递，否则传空
        if (CollectionUtils.isNotBlack(UserMgr.getGroupId())) {
            map.put("groupId",  UserMgr.getGroupId());
        }else {
            map.put("groupId",  "");
        }

        // The request runs on an io thread and its callbacks on a new thread, so nothing here
        // touches the UI directly; sendLiveDataBus moves the result to the main looper.
        webRepository.setPdw(map).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<BaseCallBean<LoginResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                sendLiveDataBus(8, ResUtils.getString(application, "module_app_login_networkError"));
            }

            @Override
            public void onNext(BaseCallBean<LoginResponse> baseCallBean) {
                // Success needs both status 10000 and non-null data; UserMgr.saveUser runs before
                // code 6 is sent.
                if (baseCallBean.getStatus() == 10000 && baseCallBean.getData() != null) {
                    UserMgr.saveUser(baseCallBean.getData());
                    sendLiveDataBus(6, baseCallBean.getData());
                } else {
                    sendLiveDataBus(7, baseCallBean.getMsg());
                }
            }
        });
    }

    /**
     * Posts to a Handler bound to the application's main looper, and postValue then sets the bus
     * value from there.
     */
    private void sendLiveDataBus(int code, Object data) {
        new Handler(application.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_COMMON_CREATEPWD_EVEN").postValue(new MessageModel(code, data));
            }
        });
    }
}
