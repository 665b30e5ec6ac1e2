/*
 * Base activity that registers each screen with the shared ActivityManager and applies the saved
 * language. It also forces portrait, listens for connectivity changes and offers a reusable
 * loading dialog. The static `activityActive` counter is shared by all subclasses: each onStart
 * adds one and each onStop removes one. When the counter drops to 0, the app is marked as in the
 * background and a statistics event is logged. The work done in onCreate (EventBus registration,
 * network receiver, toolbar handle) is undone in onDestroy, so subclasses must call through to
 * super in both.
 */
package com.dj.module.app.common.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.common.module.base.BaseActivity;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.receiver.NetworkChangeEvent;
import com.common.module.util.receiver.NetworkChangeReceiver;
import com.common.module.util.util.AppNetworkUtils;
import com.dj.module.app.common.R;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.util.LottieDialog;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础activity
 */
public class AppBaseActivity extends BaseActivity {

    protected Context mContext;
    protected LottieDialog hudDialog;

    /**
     * Created and registered in onCreate and unregistered in onDestroy; onDestroy would fail if a
     * subclass skipped super.onCreate.
     */
    private NetworkChangeReceiver mNetWorkChangReceiver;

    /**
     * Updated only by onNetworkChangeEvent, so it stays false until the first connectivity
     * broadcast arrives.
     */
    protected boolean mNetConnected;

    protected boolean mCheckNetwork = true;
    /**
     * Counts started but not stopped activities across the whole app. For example, A starts (1)
     * and opens B, B starts (2), then A stops (1): the app is not reported as in the background.
     * It goes to 0 only when the last visible screen stops.
     */
    public static int activityActive = 0;
    public static boolean isBackground = false;


    private ToolBarHandle toolBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        //初始化语言
        LanguageMgr.initContextLanguage(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Built after super.onCreate, so getToolBar returns null if called before onCreate; its
        // default back action removes this activity from ActivityManager.
        toolBar = ToolBarHandle.getActivityToolBar(this);
        mContext = this;
        // Registration is needed for onNetworkChangeEvent to receive NetworkChangeEvent posts on
        // the main thread.
        EventBus.getDefault().register(this);
        //设置屏幕为竖屏幕
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //注册网络变化监听器
        mNetWorkChangReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetWorkChangReceiver, filter);
    }

    /**
     * Creates the dialog on first use and reuses it after that; it is skipped while the activity
     * is finishing, because a window shown then cannot attach.
     */
    protected void showLoadingDialog() {
        if (!isFinishing()) {
            if (hudDialog == null) {
                hudDialog = new LottieDialog(this);
            }
            hudDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (hudDialog != null && hudDialog.isShowing()) {
            hudDialog.dismiss();
            // Clearing the field means the next showLoadingDialog builds a new dialog.
            hudDialog = null;
        }
    }

    /**
     * Off by default, so initImmersionBar runs only in subclasses that return true;
     * AppBaseFragment reads this same flag.
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onStart() {
        // Increment before super.onStart so a screen switch never lets the count touch 0 between
        // the new screen starting and the old one stopping.
        activityActive++;
        isBackground = false;
        DataStatics.setDataStatics("app_foreground");
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks connectivity directly on each resume, because broadcast events may have been
        // missed while the screen was not visible.
        netStateChangedUI(AppNetworkUtils.isNetworkConnected(AppBaseActivity.this));
    }

    @Override
    protected void onStop() {
        activityActive--;
        if (activityActive == 0) {
            isBackground = true;
            DataStatics.setDataStatics("app_background");
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetWorkChangReceiver);
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
        if (hudDialog != null) {
            if (hudDialog.isShowing()) {
                hudDialog.dismiss();
            }
            hudDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        mNetConnected = event.isConnected();
        netStateChangedUI(event.isConnected());
    }

    /**
     * 修改界面上网络相关显示信息
     */
    private void netStateChangedUI(boolean isConnect) {
        // Subclasses can turn off the offline toast with setCheckNetWork(false); the toast shows
        // only when there is no connection.
        if (mCheckNetwork) {
            if (!isConnect) {
                Toast.makeText(AppBaseActivity.this, "当前没有网络", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setCheckNetWork(boolean isCheck) {
        mCheckNetwork = isCheck;
    }

    /**
     * description :处理返回栈异常
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Takes the activity out of the shared ActivityManager before super handles the back
            // key.
            ActivityManager.getInstance().removeActivity(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    public ToolBarHandle getToolBar() {
        return toolBar;
    }

    public void setToolBar(ToolBarHandle toolBar) {
        this.toolBar = toolBar;
    }
}
