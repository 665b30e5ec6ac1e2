/*
 * Sends a new password and reads a school's configuration. Each result is reported as a
 * MessageModel on the "Face_Enter_Even" channel of LiveDataBus, not through a callback. setPdw
 * reports with codes 515, 516 and 517, and getSchoolConfig with codes 0, 2 and 3. Both requests
 * share one channel, so listeners must tell them apart by code. Each call creates a new
 * WebRepository and fetches the DataRepository instance before subscribing, and each request runs
 * on the IO scheduler.
 */
package com.dj.module.app.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.EncryptionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.DataRepository;
import com.dj.module.app.common.network.WebRepository;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPwdViewModel extends AndroidViewModel {
    Application application;
    private DataRepository repository;
    private WebRepository webRepository;


    public SetPwdViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * The password is MD5-hashed with EncryptionUtils before it is sent. groupId is put into the
     * map even when UserMgr returns null, because HashMap accepts null values.
     */
    public void setPdw(String userId, String pwd) {
        webRepository = new WebRepository(application);
        repository = DataRepository.getInstance(application);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("password", EncryptionUtils.md5(pwd));
        map.put("groupId", UserMgr.getGroupId());
        // Results arrive on a new background thread, not the main thread. That is why every branch
        // uses postValue, which LiveData allows from any thread.
        webRepository.setPdw(map).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<BaseCallBean<LoginResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the request posts code 517 with the localized string
                // module_app_login_networkError.
                LiveDataBus.get()
                        .with("Face_Enter_Even")
                        .postValue(new MessageModel(517, ResUtils.getString(application, "module_app_login_networkError")));
            }

            @Override
            public void onNext(BaseCallBean<LoginResponse> response) {
                // Success needs status 10000 and non-null data. For example, status 10000 with
                // null data still posts 516, carrying the server's message.
                if (response.getStatus() == 10000 && response.getData() != null) {
                    LiveDataBus.get()
                            .with("Face_Enter_Even")
                            .postValue(new MessageModel(515));
                } else {
                    LiveDataBus.get()
                            .with("Face_Enter_Even")
                            .postValue(new MessageModel(516, response.getMsg()));

                }
            }
        });

    }

    public void getSchoolConfig(String orgCode) {

        // A new WebRepository is created on every call, just as in setPdw.
        webRepository = new WebRepository(application);
        repository = DataRepository.getInstance(application);

        webRepository
                .getSchoolConfig(orgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseCallBean<SchoolConfigResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error posts code 0 with the same network-error string that setPdw
                        // uses.
                        LiveDataBus.get()
                                .with("Face_Enter_Even")
                                .setValue(new MessageModel(0, ResUtils.getString(application, "module_app_login_networkError")));
                    }

                    @Override
                    public void onNext(BaseCallBean<SchoolConfigResponse> response) {
                        if (response.getStatus() == 10000 && response.getData() != null) {
                            LiveDataBus.get()
                                    .with("Face_Enter_Even")
                                    .setValue(new MessageModel(2, response.getData().isNeedFace_Class()));
                        } else {
                            LiveDataBus.get()
                                    .with("Face_Enter_Even")
                                    .setValue(new MessageModel(3));

                        }
                    }
                });
    }
}
