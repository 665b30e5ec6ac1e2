/*
 * Fetches the list of measurers for the current user's group and posts it on the
 * "MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB" channel. Status 10000 posts code 1090 with a List of
 * MeasurerListEntity. Any other status, a null reply or a network error posts 1091 with the
 * message or the exception text.
 */
package com.dj.module.app.home.home.modules.temperature.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.database.db.entity.MeasurerListEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.List;
import java.util.Map;

public class TemperatureAddressViewModel extends AndroidViewModel {

    public TemperatureAddressViewModel(@NonNull Application application) {
        super(application);
    }

    public void Getmeasurerlist(){
        Map<String , Object> param = new ArrayMap<>();
        // groupNum is read from UserMgr at call time, so a request made before the group is known
        // sends whatever UserMgr returns then.
        param.put("groupNum", UserMgr.getGroupId());
        BusinessRepository.Getmeasurerlist(param, new RepositoryCallBack<BaseCallBean<List<MeasurerListEntity>>>() {
            @Override
            public void onFailure(Exception e) {
                LiveDataBus.get().with("MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB").postValue(
                        new MessageModel(1091,e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean<List<MeasurerListEntity>> data) {
                // Reads the status through getStatus() rather than the field the other view models
                // use; the success rule, status 10000 on a non-null body, is the same.
                if (null != data && 10000 == data.getStatus()){
                    LiveDataBus.get().with("MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB").postValue(
                            new MessageModel(1090,data.data));
                }else {
                    // A null body posts 1091 with a null message.
                    LiveDataBus.get().with("MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB").postValue(
                            new MessageModel(1091,null != data ? data.msg : null));
                }
            }
        });
    }
}
