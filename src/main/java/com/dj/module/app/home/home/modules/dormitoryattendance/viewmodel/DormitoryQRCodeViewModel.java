/*
 * Fetches the dormitory sign-in QR code and reports it on the
 * MODULE_APP_HOME_DORMITORY_QRCODE_EVEB bus channel. Code 1056 carries the DormitoryQrCodeModel on
 * success, and 1057 carries a message otherwise. setValue is posted to the main looper, so it runs
 * on the main thread whichever thread delivers the callback.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.network.retrofit.model.DormitoryQrCodeModel;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.R;

public class DormitoryQRCodeViewModel extends AndroidViewModel {

    private Application mApplication;

    public DormitoryQRCodeViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    public void requestQrCode(){
        BusinessRepository.requestDormitoryQRCode(new RepositoryCallBack<BaseDormitoryBean<DormitoryQrCodeModel>>() {
            @Override
            public void onFailure(Exception e) {
                // On transport failure the common network-error string is posted rather than the
                // exception text.
                sendSetValue(1057,
                        ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<DormitoryQrCodeModel> basicsQRCodeModelBaseCallBean) {
                // The checks run in order: first, a false success flag together with a code other
                // than 200 fails. After that the data decides, so success=true with null data
                // still ends in 1057 with the server message.
                if (!basicsQRCodeModelBaseCallBean.success&&200!=basicsQRCodeModelBaseCallBean.getCode()){
                    sendSetValue(1057,
                            basicsQRCodeModelBaseCallBean.getMsg());
                }else if (null!=basicsQRCodeModelBaseCallBean.getData()){
                    sendSetValue(1056,
                            basicsQRCodeModelBaseCallBean.getData());
                }else {
                    sendSetValue(1057,
                            basicsQRCodeModelBaseCallBean.getMsg());
                }
            }
        });
    }

    /**
     * This method is public, so other callers can also push a message onto this channel through
     * it.
     */
    public void sendSetValue(int dataBusConstant, Object data) {
        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_QRCODE_EVEB").setValue(new MessageModel(dataBusConstant, data));
            }
        });

    }
}
