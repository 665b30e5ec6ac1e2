/*
 * Loads one page of call history for a given answer type through
 * BusinessRepository.GetCallHistoryList and reports it to a DataCallBack. Status 10000 delivers
 * the CallHistoryEntity payload, any other status is turned into a ServerException and sent
 * through the same onFailure as network errors, and onCompleted calls onFinish.
 */
package com.dj.module.app.home.home.modules.parent.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class CallRecordsViewModel extends ViewModel {

    /**
     * The caller supplies the paging cursor in lastDataTime, sent as the decimal text of the long,
     * so 0 becomes "0". The page size is fixed at 20 and cannot be changed by the caller;
     * answerType is sent as text in the same way.
     */
    public void getCallHistoryList(int answerType, long lastDataTime, DataCallBack<CallHistoryEntity> dataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize","20");
        params.put("answerType",""+answerType);
        params.put("lastDataTime",""+lastDataTime);
        BusinessRepository.GetCallHistoryList(params, new RepositoryCallBack<BaseCallBean<CallHistoryEntity>>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean<CallHistoryEntity> model) {
                // Only the data part of the response reaches onSuccess; the status and msg stay
                // here.
                if (10000 == model.getStatus()) {
                    CallHistoryEntity data = model.getData();
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(data);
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
