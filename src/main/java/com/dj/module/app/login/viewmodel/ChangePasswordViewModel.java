/*
 * Sends password-change and verification-code requests through BusinessRepository and maps each
 * reply onto a DataCallBack. Status 10000 means success. Other statuses become ServerException
 * failures, handled like network errors, so callers see one error path with a message from
 * DealCallback.dealRequestFail. Completion of the repository call then triggers the caller's
 * onFinish.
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

/**
 * @Description: 修改密码
 */
public class ChangePasswordViewModel extends ViewModel {


    public void changePwd(String phone, String password, String verificationCode, final DataCallBack<BaseCallBean> dataCallBack) {
        // Password and code go into the map as passed in; no hashing happens in this method.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("verificationCode", verificationCode);

        BusinessRepository.ChangePwd(map, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String errorMsg = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onResponse(BaseCallBean bean) {
                if (10000 == bean.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(bean);
                    }
                } else {
                    // Routes a non-10000 reply through this callback's own onFailure, so the
                    // caller gets bean.getMsg() as converted by DealCallback.
                    onFailure(new ServerException(bean.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                // The caller's onFinish follows the base completion handling.
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }


    /**
     * Same request shape as BindingMobileViewModel.sendVerifiableCode. codeType becomes its
     * decimal string, e.g. 1 becomes "1".
     */
    public void sendVerifiableCode(String phone, int codeType, final DataCallBack<BaseCallBean> dataCallBack) {
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("codeType", codeType + "");
        BusinessRepository.SendVerifiableCode(map, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String errorMsg = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onResponse(BaseCallBean bean) {
                if (10000 == bean.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(bean);
                    }
                } else {
                    onFailure(new ServerException(bean.getMsg()));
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

}
