/*
 * Requests the children list through BusinessRepository. On status 10000 it stores the list with
 * SPService and then hands it to the callback. Any other status becomes a failure that carries the
 * server message. The callback may be null, so every call on it is guarded. onFinish is sent from
 * the repository's onCompleted.
 */
package com.dj.module.app.home.home.viewmodel;

import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家长端全局数据请求（静态方法，结果通过可为空的 DataCallBack 返回）
 */
public class GlobalViewViewModel {

    /**
     * 获取孩子列表，成功后保存到本地（SPService / AppMgr）
     */
    public static void getChildrenList(DataCallBack<List<ChildInfoEntity>> dataCallBack) {
        Map<String, String> params = new HashMap<>();
        BusinessRepository.GetChildrenList(params, new RepositoryCallBack<BaseCallBean<List<ChildInfoEntity>>>() {
            @Override
            public void onFailure(Exception e) {
                // DealCallback turns the exception into a message string, and that string is all
                // the caller receives.
                String fail = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) dataCallBack.onFailure(fail);
            }

            @Override
            public void onResponse(BaseCallBean<List<ChildInfoEntity>> callBean) {
                // 只有 10000 算成功，其余状态按失败返回服务端的提示
                if (10000 == callBean.getStatus()) {
                    // The list is saved before onSuccess, so the callback can already read the
                    // stored list.
                    SPService.updateChildInfoEntity(callBean.getData());
                    if (dataCallBack != null) dataCallBack.onSuccess(callBean.getData());
                } else {
                    // A non-success status reuses onFailure, so the server message goes through
                    // the same DealCallback conversion as a network error.
                    onFailure(new ServerException(callBean.getMsg()));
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
