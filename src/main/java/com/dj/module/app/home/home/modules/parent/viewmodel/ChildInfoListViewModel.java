/*
 * Gives its screen the child list by handing the request to the static
 * GlobalViewViewModel.getChildrenList, keeping no state or request logic of its own.
 */
package com.dj.module.app.home.home.modules.parent.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.home.viewmodel.GlobalViewViewModel;

import java.util.List;

/**
 * 孩子列表
 **/
public class ChildInfoListViewModel extends ViewModel {

    /**
     * 获取孩子列表
     */
    public void getChildrenList(DataCallBack<List<ChildInfoEntity>> dataCallBack) {
        // The callback is passed through unchanged, so threading and null handling are whatever
        // GlobalViewViewModel does.
        GlobalViewViewModel.getChildrenList(dataCallBack);
    }

}
