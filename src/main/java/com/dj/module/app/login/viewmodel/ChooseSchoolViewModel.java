/*
 * Loads the school server list through the cache layer and reports the outcome as MessageModel
 * events. It posts on the bus key that ChooseSchoolAdapter also posts to: 501 with the list data
 * on success, or 502 with a network-error string on failure. Each event is posted to the main
 * looper before setValue is called.
 */
package com.dj.module.app.login.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.cache.CacheHandle;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.login.R;

public class ChooseSchoolViewModel extends AndroidViewModel {

    /**
     * Kept for its main looper in sendLiveDataBust.
     */
    Application application;

    public ChooseSchoolViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 获取Servers列表
     */
    public void getGroupServerList() {
        CacheHelper.updateCache(CacheType.GroupServerList, new CacheHandle() {
            @Override
            public void getSuc(BaseCallBean bean) {
                sendLiveDataBust(501, bean.getData());
            }

            @Override
            public void getFail(Throwable e) {
                // The error text is read from the activity that ActivityManager currently returns,
                // not from the stored application.
                sendLiveDataBust(502, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean baseDormitoryBeanBaseCallBean) {
            }
        });
    }


    /**
     * @param what
     * @param obj  发送liveDatabus事件
     */
    private void sendLiveDataBust(final int what, final Object obj) {
        // setValue is posted to the main looper, so it runs on the main thread whatever thread the
        // cache callback uses. Because it is always queued, the event arrives after
        // getGroupServerList returns.
        new Handler(application.getMainLooper()).post(() -> {
            LiveDataBus.get().with("MODULE_APP_LOGIN_CHOOSESCHOOL_EVEN").setValue(
                    new MessageModel(what, obj));
        });
    }


}
