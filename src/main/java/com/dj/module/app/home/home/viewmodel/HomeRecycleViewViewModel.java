/*
 * Home-screen view model. getMenu asks CacheHelper to refresh the home menu cache and reports the
 * outcome as a MessageModel on the HOME_EVEN LiveDataBus channel. getChildrenList forwards to
 * GlobalViewViewModel. Neither method returns a result directly, so observers of the channel must
 * tell outcomes apart by code.
 */
package com.dj.module.app.home.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.cache.CacheHandle;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;

import java.util.List;

/**
 * 主页：刷新菜单、获取孩子列表
 * 菜单结果通过 LiveDataBus "MODULE_APP_HOME_HOME_EVEN" 通知：1001 成功（已写入缓存），1002 失败
 */
public class HomeRecycleViewViewModel extends AndroidViewModel {

    /**
     * The menu adapter posts its click events (code 1003) under the same key, so observers of this
     * channel receive menu results and menu clicks alike.
     */
    private static final String HOME_EVEN = "MODULE_APP_HOME_HOME_EVEN";

    public HomeRecycleViewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 从服务端刷新菜单缓存
     */
    public void getMenu() {
        CacheHelper.updateCache(CacheType.HomeMenu, new CacheHandle<List<GetMenuResponse>>() {
            @Override
            public void getSuc(BaseCallBean<List<GetMenuResponse>> model) {
                LiveDataBus.get().with(HOME_EVEN).postValue(new MessageModel(1001, model));
            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean<List<GetMenuResponse>> model) {
            }

            @Override
            public void getFail(Throwable throwable) {
                // The throwable is not forwarded. Observers get only code 1002, with no detail.
                LiveDataBus.get().with(HOME_EVEN).postValue(new MessageModel(1002));
            }
        });
    }

    /**
     * 获取孩子列表（家长端），dataCallBack 可为空
     */
    public void getChildrenList(DataCallBack<List<ChildInfoEntity>> dataCallBack) {
        GlobalViewViewModel.getChildrenList(dataCallBack);
    }
}
