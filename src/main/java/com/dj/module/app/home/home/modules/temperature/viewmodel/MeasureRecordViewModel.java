/*
 * Requests one page of the user's temperature records between two dates and posts the result on
 * the "MODULE_APP_HOME_MEASURERECORD_EVEB" channel. Status 10000 posts code 1083 with the page
 * data. A null response, any other status or a network failure posts 1084 with the message or the
 * exception text.
 */
package com.dj.module.app.home.home.modules.temperature.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.database.db.entity.UserTempsByUserEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.Map;

public class MeasureRecordViewModel extends AndroidViewModel {

    public MeasureRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The dates go to the server as the strings given and pageIndex is passed unchanged. The page
     * size is fixed at 20, so callers step pageIndex to read further records.
     */
    public void Usertempsbyuser(int pageIndex, String beginDate, String endDate){
        Map<String, Object> param = new ArrayMap<>();
        param.put("beginDate",beginDate);
        param.put("endDate",endDate);
        param.put("pageIndex",pageIndex);
        param.put("pageSize",20);
        BusinessRepository.Getusertempsbyuser(param, new RepositoryCallBack<BaseCallBean<UserTempsByUserEntity>>() {
            @Override
            public void onFailure(Exception e) {
                // postValue is used because LiveData allows it from any thread, so this callback
                // does not need to run on the main thread.
                LiveDataBus.get().with("MODULE_APP_HOME_MEASURERECORD_EVEB").postValue(
                        new MessageModel(1084,e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean<UserTempsByUserEntity> baseCallBean) {
                // A non-null body with status 10000 is the only success case; its data may still
                // be null.
                if (null != baseCallBean && 10000 == baseCallBean.status){
                    LiveDataBus.get().with("MODULE_APP_HOME_MEASURERECORD_EVEB").postValue(
                            new MessageModel(1083,baseCallBean.data));
                }else {
                    // A null body and a non-10000 status both post 1084; a null body gives a null
                    // message.
                    LiveDataBus.get().with("MODULE_APP_HOME_MEASURERECORD_EVEB").postValue(
                            new MessageModel(1084,null != baseCallBean ? baseCallBean.msg : null));
                }
            }
        });
    }
}
