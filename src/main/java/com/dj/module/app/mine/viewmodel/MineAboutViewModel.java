/*
 * Asks the server whether a newer build exists for a version name and build number. The outcome is
 * published as a MessageModel on the LiveDataBus channel MODULE_APP_MINE_ABOUT_EVEN. The
 * repository callback picks one of three codes, then hands the code and a payload to sendSetValue,
 * which publishes on the main thread.
 */
package com.dj.module.app.mine.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.mine.R;

import java.util.HashMap;
import java.util.Map;

public class MineAboutViewModel extends AndroidViewModel {

    Application application;

    public MineAboutViewModel(Application application) {
        super(application);
        this.application = application;

    }

    /**
     * 查询app版本
     *
     * @param versionName
     * @param buildVersion
     */
    public void getAppCheckUpdate(String versionName, int buildVersion) {
        Map<String, String> map = new HashMap<>();
        map.put("version", versionName);
        map.put("build", String.valueOf(buildVersion));
        BusinessRepository.requestAppCheckUpdate(map, new RepositoryCallBack<BaseCallBean<AppCheckUpdateResponse>>() {
            @Override
            public void onFailure(Exception exception) {
                // On failure, code 10505 is sent with the network-error text, looked up through
                // the activity that ActivityManager currently returns.
                sendSetValue(10505, ActivityManager.getInstance().getActivity().getString(R.string.module_app_mine_networkError));
            }

            @Override
            public void onResponse(BaseCallBean<AppCheckUpdateResponse> model) {
                // Code 10503 with the response data is sent only when the status is 10000 and data
                // is present. Any other status, or null data, sends 10504 with an empty string.
                if (model.getStatus() == 10000 && model.getData() != null) {
                    sendSetValue(10503, model.getData());
                } else {
                    //查询没有更新
                    sendSetValue(10504, "");
                }
            }

        });
    }


    public void sendSetValue(int dataBusConstant, Object data) {
        // The publish goes through a Handler on the main looper because LiveData.setValue must run
        // on the main thread, and the callback may arrive on another thread.
        new Handler(application.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        LiveDataBus.get().with("MODULE_APP_MINE_ABOUT_EVEN").setValue(new MessageModel(dataBusConstant, data));
                    }
                });
    }
}
