/*
 * Sends a password-change request and reports the result through a SingleLiveEvent of
 * MessageModel, which the view reads through the getter. Each call to update builds a new
 * WebRepository from the given Application. The request runs on the io scheduler and its result is
 * delivered on the Android main thread, so the observer callbacks can call setValue directly.
 */
package com.dj.module.app.mine.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.common.module.util.livedata.SingleLiveEvent;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.EncryptionUtils;
import com.dj.module.app.common.network.WebRepository;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.mine.R;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePwdViewModel extends ViewModel {

    private WebRepository webRepository;

    /**
     * 数据总线
     */
    private SingleLiveEvent<MessageModel> mHandleLiveEven = new SingleLiveEvent<>();


    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     */
    public void update(String oldPwd, String newPwd, Application application) {
        webRepository = new WebRepository(application);
        Map<String, String> map = new HashMap<>();
        map.put("newpassword", newPwd);
        // Only the old password is MD5-hashed here; the new password goes into the map unchanged.
        map.put("oldpassword", EncryptionUtils.md5(oldPwd));
        webRepository.update(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseCallBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 返回错误
                        mHandleLiveEven.setValue(new MessageModel(0, ActivityManager.getInstance().getActivity().getString(R.string.module_app_mine_networkError)));
                    }

                    @Override
                    public void onNext(BaseCallBean result) {
                        // Status 10000 emits code 515 with no text. Any other status emits code
                        // 516 carrying the server's message.
                        if (10000 == (result.getStatus())) {
                            // 返回密码修改成功
                            mHandleLiveEven.setValue(new MessageModel(515));
                        } else {
                            // 返回密码修改失败
                            mHandleLiveEven.setValue(new MessageModel(516, result.getMsg()));
                        }
                    }


                });
    }

    public SingleLiveEvent<MessageModel> getHandleLiveEven() {
        return mHandleLiveEven;
    }
}
