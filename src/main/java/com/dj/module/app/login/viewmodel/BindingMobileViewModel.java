/*
 * Sends phone-binding requests, an account save and a verification-code dispatch, through
 * BusinessRepository and turns each reply into DataCallBack calls. Only status 10000 counts as
 * success. Any other status is rerouted as a ServerException through the same onFailure as
 * transport errors, so the caller gets one error path with a message from
 * DealCallback.dealRequestFail. The caller's onFinish is driven by the repository's onCompleted.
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
 * @Description: 绑定手机号
 */
public class BindingMobileViewModel extends ViewModel {

    public void saveAccount(String openId, String phone, String userName, String userHeadImgUrl, String verifiableCode, final DataCallBack<BaseCallBean> dataCallBack) {
        // The five map keys are the request's field names, and the values go in as given.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("openId", openId);
        map.put("phone", phone);
        map.put("userName", userName);
        map.put("userHeadImgUrl", userHeadImgUrl);
        map.put("verifiableCode", verifiableCode);
        BusinessRepository.SaveAccount(map, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String errorMsg = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onResponse(BaseCallBean bean) {
                // Example: status 10000 goes to onSuccess with the whole bean. Status 10001 wraps
                // bean.getMsg() in a ServerException, so the caller receives that text through
                // onFailure.
                if (10000 == bean.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(bean);
                    }
                } else {
                    // Calls this callback's own onFailure, so server refusals and transport errors
                    // share one message path.
                    onFailure(new ServerException(bean.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                // Base completion runs first, then the caller's onFinish. onFinish is independent
                // of which of onSuccess or onFailure ran.
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }


    /**
     * codeType is sent as its decimal string, e.g. 2 becomes "2". Reply handling is the same as in
     * saveAccount.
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
