/*
 * Drives the forgotten-password flow. getSMS requests a verification code and forget submits the
 * reset, and both report through one SingleLiveEvent of MessageModel codes. getSMS emits 509
 * before the call, then 510 with the message id, 512 with the server message, or 502 with a
 * network-error string. forget emits 518 on success, 519 with the server message, or 502 on an
 * error.
 */
package com.dj.module.app.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.common.module.util.livedata.SingleLiveEvent;
import com.common.module.util.util.EncryptionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.network.DataRepository;
import com.dj.module.app.common.network.WebRepository;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.SmsResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdViewModel extends ViewModel {
    /**
     * The only output of this model, exposed by getHandleLiveEven.
     */
    private SingleLiveEvent<MessageModel> mHandleLiveEven = new SingleLiveEvent<>();
    private WebRepository webRepository;
    private DataRepository repository;


    public void getSMS(String phone, Application application) {
        // Emitted before the request is queued, so 509 always precedes the outcome code of that
        // call.
        mHandleLiveEven.setValue(new MessageModel(509));
        // A new WebRepository is built on every call.
        webRepository = new WebRepository(application);
        webRepository.getSMS(phone).enqueue(new Callback<BaseCallBean<SmsResponse>>() {
            @Override
            public void onResponse(Call<BaseCallBean<SmsResponse>> call, Response<BaseCallBean<SmsResponse>> response) {
                // Retrofit gives a null body for a non-2xx reply, so such replies are reported
                // like a network failure.
                if (response.body() == null) {
                    mHandleLiveEven.setValue(new MessageModel(502, ResUtils.getString(application, "module_app_login_networkError")));
                } else if (response.body().getStatus() == 10000) {
                    // Success carries the message id from the reply's data.
                    mHandleLiveEven.setValue(new MessageModel(510, response.body().getData().getMsgid()));
                } else {
                    mHandleLiveEven.setValue(new MessageModel(512, response.body().getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseCallBean<SmsResponse>> call, Throwable t) {
                mHandleLiveEven.setValue(new MessageModel(502, ResUtils.getString(application, "module_app_login_networkError")));
            }
        });
    }

    public void forget(String phone, String verificationCode, String userName, String newPwd, Application application) {
        webRepository = new WebRepository(application);
        this.repository = DataRepository.getInstance(application);
        // The new password is MD5-hashed before sending. The request runs on the io scheduler, and
        // results are observed on the Android main thread, where setValue is called.
        webRepository.forget(phone, verificationCode, userName, EncryptionUtils.md5(newPwd)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseCallBean<SmsResponse>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error in the stream is reported with the same generic network-error text.
                mHandleLiveEven.setValue(new MessageModel(502, ResUtils.getString(application, "module_app_login_networkError")));
            }

            @Override
            public void onNext(BaseCallBean<SmsResponse> alBaseCallBean) {
                // Success needs both status 10000 and non-null data, so a 10000 reply with null
                // data is reported as 519.
                if (alBaseCallBean.getStatus() == 10000 && alBaseCallBean.getData() != null) {
                    mHandleLiveEven.setValue(new MessageModel(518));
                } else {
                    mHandleLiveEven.setValue(new MessageModel(519, alBaseCallBean.getMsg()));
                }
            }
        });
    }

    public SingleLiveEvent<MessageModel> getHandleLiveEven() {
        return mHandleLiveEven;
    }
}
