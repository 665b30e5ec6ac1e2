/*
 * Posts the JSON sign data to BusinessRepository under the key "data". The stored
 * LocalDataCallBack is never called, because both the response and failure handlers are empty, so
 * callers get no result or error.
 */
package com.dj.module.app.common.sharefeatures.classsignlocaldata;

import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class ClassSignLocalDataViewModel {

    private LocalDataCallBack callBack;

    public ClassSignLocalDataViewModel(LocalDataCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A new instance per call, holding that call's callback.
     */
    public static void getLocalData(String signData, LocalDataCallBack callBack) {
        ClassSignLocalDataViewModel validClearViewModel = new ClassSignLocalDataViewModel(callBack);
        validClearViewModel.getClassSignLocalData(signData);
    }

    public void getClassSignLocalData(String signData) {
        Map<String,Object> mrequest = new HashMap<>();
        // The map is typed with Object values, but only this one String is put in it.
        mrequest.put("data", signData);
        BusinessRepository.requestClassSignLocalData(mrequest,new RepositoryCallBack<BaseCallBean<String>>() {
            @Override
            public void onResponse(BaseCallBean<String> baseCallBean) {
            }
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Implementations are kept in the model's field, but nothing here invokes handleResponse.
     */
    public interface LocalDataCallBack {
        void handleResponse(BaseDormitoryBean dormitoryResponse);
    }
}
