/*
 * Fetches payment records as a single PaymentRecordsEntity through BusinessRepository.GetPayList
 * and reports them to a DataCallBack. Status 10000 passes the data on, other statuses become a
 * ServerException through the same onFailure used for network errors, and onCompleted calls
 * onFinish.
 */
package com.dj.module.app.home.home.modules.parent.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.retrofit.model.parent.PaymentRecordsEntity;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

/** 支付记录 */
public class PaymentRecordsViewModel extends ViewModel {

    public void getPayList(DataCallBack<PaymentRecordsEntity> dataCallBack) {
        Map<String, String> params = new HashMap<>();
        // Both paging values are fixed, lastDataTime "0" and pageSize "100000", so every call
        // sends the same request and the caller cannot page, unlike the call history request,
        // whose cursor comes from its caller and whose page size is 20.
        params.put("lastDataTime", "0");
        params.put("pageSize", "100000");
        BusinessRepository.GetPayList(params, new RepositoryCallBack<BaseCallBean<PaymentRecordsEntity>>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean<PaymentRecordsEntity> model) {
                // Only the data part reaches onSuccess; the status and msg stay in this callback.
                if (10000 == model.getStatus()) {
                    PaymentRecordsEntity data = model.getData();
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
