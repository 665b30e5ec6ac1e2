/*
 * Sends the registration and verification-code requests and reports their results to an optional
 * DataCallBack. Both methods handle a response in the same way. A status other than 10000 is
 * wrapped in a ServerException and passed to the same onFailure as a transport error. The caller
 * therefore gets one error string, built by DealCallback.dealRequestFail, for both kinds of
 * failure. dataCallBack may be null, and every use of it is guarded.
 */
package com.dj.module.app.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class RegisterViewModel extends ViewModel {

    /**
     * 注册账号
     *
     * @param phone（账号）
     * @param pwd              密码
     * @param verifiableCode   验证码
     */
    public void registerAccount(String phone, String pwd, String verifiableCode, DataCallBack<BaseCallBean> dataCallBack) {
        // The three values are sent exactly as given. The map is typed for Object, but only
        // strings are placed in it here.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("pwd", pwd);
        map.put("verifiableCode", verifiableCode);
        BusinessRepository.RegisterAccount(map, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception error) {
                // The exception is turned into a message string before it reaches the caller, so
                // the caller never sees the exception itself.
                String errorInfo = DealCallback.dealRequestFail(error);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorInfo);
                }
            }

            @Override
            public void onResponse(BaseCallBean response) {
                // Only status 10000 counts as success. For example, any other status with message
                // "m" becomes ServerException("m"), which goes through onFailure and
                // dealRequestFail.
                if (10000 == response.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(response);
                    }
                } else {
                    // Calling this anonymous class's own onFailure keeps one failure path. The
                    // null check on dataCallBack and the error formatting are then applied in one
                    // place.
                    onFailure(new ServerException(response.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // onFinish is called from onCompleted, after the base class's handling, so the
                // caller's final step depends on when the repository calls onCompleted.
                if (dataCallBack != null) dataCallBack.onFinish();
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void sendVerifiableCode(String phone, int codeType, DataCallBack<BaseCallBean> dataCallBack) {
        // This is a raw map. codeType is sent as a decimal string, for example 2 becomes "2".
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("codeType", codeType + "");
        BusinessRepository.SendVerifiableCode(map, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception error) {
                String errorInfo = DealCallback.dealRequestFail(error);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorInfo);
                }
            }

            @Override
            public void onResponse(BaseCallBean response) {
                if (10000 == response.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(response);
                    }
                } else {
                    // As in registerAccount, a status other than 10000 with the server's message
                    // reaches the caller as a failure.
                    onFailure(new ServerException(response.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (dataCallBack != null) dataCallBack.onFinish();
            }
        });
    }
}
