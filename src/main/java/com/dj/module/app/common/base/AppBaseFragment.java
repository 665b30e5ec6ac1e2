/*
 * Base fragment that applies the saved language, keeps its own toolbar handle for the host
 * activity, and offers the same loading dialog as AppBaseActivity. Immersive status-bar handling
 * goes through `SimpleImmersionProxy`, which this class feeds with its visibility and lifecycle
 * callbacks. The proxy uses `immersionBarEnabled` and `initImmersionBar` from this class. The bar
 * is therefore applied only when the host is an AppBaseActivity that enables it.
 */
package com.dj.module.app.common.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.common.module.base.BaseFragment;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.util.LottieDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionOwner;
import com.gyf.barlibrary.SimpleImmersionProxy;

public class AppBaseFragment extends BaseFragment implements SimpleImmersionOwner {

    protected LottieDialog hudDialog;
    private ToolBarHandle toolBar;
    /**
     * Built in the field initializer so it exists before any lifecycle callback forwards to it.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化语言
        LanguageMgr.initContextLanguage(getContext());
        // getActivity is read in onCreate, when the fragment is attached; the handle's default
        // back action removes the host activity, not the fragment.
        toolBar = ToolBarHandle.getActivityToolBar(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only passes the call to super.onCreateView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public ToolBarHandle getToolBar() {
        return toolBar;
    }

    public void setToolBar(ToolBarHandle toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded to the proxy so the immersion bar is applied as the fragment becomes visible
        // or hidden within a pager.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean immersionBarEnabled() {
        FragmentActivity activity = getActivity();
        // Any other host type, or an AppBaseActivity subclass that leaves isImmersionBarEnabled at
        // false, keeps immersion off for this fragment.
        if ((activity instanceof AppBaseActivity) && ((AppBaseActivity) activity).isImmersionBarEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * 初始化沉浸式
     */
    @Override
    public void initImmersionBar() {
        // keyboardEnable(true) makes the bar library adjust the layout when the soft keyboard
        // opens.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    /**
     * Takes the activity as a parameter because the dialog needs a window context; the finishing
     * check skips showing it on a closing screen.
     */
    protected void showLoadingDialog(AppCompatActivity activity) {
        if (!activity.isFinishing()) {
            if (hudDialog == null) {
                hudDialog = new LottieDialog(activity);
            }
            hudDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (hudDialog != null && hudDialog.isShowing()) {
            hudDialog.dismiss();
            hudDialog = null;
        }
    }

}
