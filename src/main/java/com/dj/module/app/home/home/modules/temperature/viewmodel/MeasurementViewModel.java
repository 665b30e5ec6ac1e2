/*
 * Runs two independent requests that share the "MODULE_APP_HOME_MEASUREMENT_EVEB" channel, so
 * observers must tell them apart by code. requestIsperson posts 1087 on success and 1088 on
 * failure. Getusertempset posts 1081 with a UserTempsetEntity on success and 1082 on failure. In
 * each request, status 10000 on a non-null body is the only success case, and postValue lets the
 * callbacks run on any thread.
 */
package com.dj.module.app.home.home.modules.temperature.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.database.db.entity.UserTempsetEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

public class MeasurementViewModel extends AndroidViewModel {

    public MeasurementViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends no parameters. The callback uses a raw BaseCallBean, so the data posted with 1087 is
     * untyped and observers must cast it themselves.
     */
    public void requestIsperson(){
        BusinessRepository.requestIsperson(new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                // Network errors post the exception's toString text under the same failure code as
                // server rejections.
                LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(
                        new MessageModel(1088,e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean baseCallBean) {
                if (null != baseCallBean && 10000 == baseCallBean.status){
                    LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(
                            new MessageModel(1087,baseCallBean.data));
                }else {
                    // A null response gives 1088 with a null message, so observers cannot tell it
                    // apart from a server reply that has no message.
                    LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(
                            new MessageModel(1088,null != baseCallBean ? baseCallBean.msg : null));
                }
            }
        });
    }

    /**
     * The server's temperature settings for the user arrive as a typed UserTempsetEntity in the
     * 1081 payload.
     */
    public void Getusertempset(){
        BusinessRepository.Getusertempset(new RepositoryCallBack<BaseCallBean<UserTempsetEntity>>() {
            @Override
            public void onFailure(Exception e) {
                LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(
                        new MessageModel(1082,e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean<UserTempsetEntity> baseCallBean) {
                if (null != baseCallBean && 10000 == baseCallBean.status){
                    LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(
                            new MessageModel(1081,baseCallBean.data));
                }else {
                    // Failure in this request posts 1082. It differs from requestIsperson's 1088
                    // only by code, so a shared observer must check the code before reading the
                    // payload.
                    LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(
                            new MessageModel(1082,null != baseCallBean ? baseCallBean.msg : null));
                }
            }
        });
    }
}
