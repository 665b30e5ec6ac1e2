/*
 * Sends the installed version name and version code to BusinessRepository as the app-update check,
 * then hands the AppCheckUpdateResponse to an UpdateCallBack. Only status 10000 with non-null data
 * and a non-null callback gets through. Failures and other statuses are ignored, so the caller
 * shows nothing.
 */
package com.dj.module.app.common.sharefeatures.checkupdate;

import com.common.module.util.util.SystemUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class CheckUpdateViewModel {

    private UpdateCallBack callBack;

    public CheckUpdateViewModel(UpdateCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both values come from AppMgr.application, so no Activity is needed to start the check.
     */
    public static void getAppCheckUpdte(UpdateCallBack callBack) {
        CheckUpdateViewModel checkUpdate = new CheckUpdateViewModel(callBack);
        checkUpdate.getAppCheckUpdate(SystemUtils.getVersionName(AppMgr.application), SystemUtils.getVersionCode(AppMgr.application));
    }


    public void getAppCheckUpdate(String version,int build) {
        // The build is sent as a decimal string; a version code of 12 becomes "12".
        Map<String,String> mrequest = new HashMap<>();
        mrequest.put("version", version);
        mrequest.put("build", String.valueOf(build));
        BusinessRepository.requestAppCheckUpdate(mrequest,new RepositoryCallBack<BaseCallBean<AppCheckUpdateResponse>>() {

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(BaseCallBean<AppCheckUpdateResponse> response) {
                // Status 10000 is the only success value checked here; any other status leaves the
                // callback uncalled.
                if (10000 == response.getStatus()) {
                    if (null != response.getData() && null!= callBack) {
                        AppCheckUpdateResponse appCheckUpdateResponse = response.getData();
                        callBack.handleResponse(appCheckUpdateResponse);
                    }
                }
            }
        });
    }


    public interface UpdateCallBack {
        void handleResponse(AppCheckUpdateResponse appCheckUpdateResponse);
    }

}
