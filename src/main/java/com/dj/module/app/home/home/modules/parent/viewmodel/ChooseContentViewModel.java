/*
 * Loads the option list for one selection kind, such as school, grade, class, dormitory building
 * or room, and hands the entities to a DataCallBack. The request goes through
 * BusinessRepository.GetContentList with the chosen SelectContentType; status 10000 delivers
 * getData, and any other status becomes a ServerException sent through the same onFailure path as
 * network errors. A private helper can copy each entity's name into its display description,
 * chosen by the same type.
 */
package com.dj.module.app.home.home.modules.parent.viewmodel;

import androidx.lifecycle.ViewModel;

import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.em.SelectContentType;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.List;
import java.util.Map;

public class ChooseContentViewModel extends ViewModel {

    /**
     * params is passed through unchanged, so the caller must supply whatever filters the chosen
     * type needs, while selectContentType decides which list the repository fetches.
     */
    public void getContentList(Map<String, String> params, SelectContentType selectContentType, DataCallBack<List<SelectContentEntity>> dataCallBack) {
        BusinessRepository.GetContentList(params, selectContentType, new RepositoryCallBack<BaseCallBean<List<SelectContentEntity>>>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean<List<SelectContentEntity>> model) {
                if (10000 == model.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(model.getData());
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
     * Sets des on each entity in place and returns nothing; a list that
     * CollectionUtils.listIsNotBlank rejects is left untouched.
     */
    private void dealData(List<SelectContentEntity> listEntity, SelectContentType selectContentType) {
        if (CollectionUtils.listIsNotBlank(listEntity)) {
            for (int i = 0; i < listEntity.size(); i++) {
                SelectContentEntity entity = listEntity.get(i);
                String des = null;
                if (entity != null) {
                    // Each listed case reads getName, so for those five types des equals the
                    // entity name; any other type, such as Relationship, falls to default, des
                    // stays null, and setDes(null) then clears any description the entity had.
                    switch (selectContentType) {
                        case School:
                            des = entity.getName();
                            break;
                        case Grade:
                            des = entity.getName();
                            break;
                        case Class:
                            des = entity.getName();
                            break;
                        case DormitoryBuilding:
                            des = entity.getName();
                            break;
                        case DormitoryRoom:
                            des = entity.getName();
                            break;
                        default:
                            break;
                    }
                }
                entity.setDes(des);
            }
        }
    }
}
