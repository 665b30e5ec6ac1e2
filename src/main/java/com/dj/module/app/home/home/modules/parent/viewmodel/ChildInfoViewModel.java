/*
 * Sends two actions on one child record to the server, an approve-or-reject check and a delete,
 * each through a static BusinessRepository call with an anonymous RepositoryCallBack. Both use the
 * same pattern: status 10000 passes the whole BaseCallBean to onSuccess, any other status becomes
 * a ServerException handed to the callback's own onFailure so it gets the same DealCallback
 * message as a network error, and onCompleted calls onFinish. Neither switches threads, and with a
 * null DataCallBack the request is still sent but nothing is reported.
 */
package com.dj.module.app.home.home.modules.parent.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChildInfoViewModel extends ViewModel {

    /**
     * id goes into the map as an Integer and isPass as a Boolean rather than as strings, so the
     * repository receives typed values.
     */
    public void checkChild(int childId, boolean isPass, DataCallBack<BaseCallBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", childId);
        params.put("isPass", isPass);
        BusinessRepository.CheckChild(params, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean model) {
                // For example, status 10000 reaches onSuccess with the full model; any other value
                // reaches onFailure, where DealCallback turns the ServerException holding the
                // server's msg into the message text.
                if (10000 == model.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(model);
                    }
                } else {
                    ServerException serviceException = new ServerException(model.getMsg());
                    onFailure(serviceException);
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
     * The map holds only the id key; success hands on the whole BaseCallBean, not its data.
     */
    public void deleteChildren(int childId, DataCallBack<BaseCallBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", childId);
        BusinessRepository.DeleteChildren(params, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean model) {
                if (10000 == model.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(model);
                    }
                } else {
                    ServerException serviceException = new ServerException(model.getMsg());
                    onFailure(serviceException);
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
