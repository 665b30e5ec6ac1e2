/*
 * Hosts the dormitory sign-in screen as two tabs, a sign page and a sign-record page, held in one
 * container and switched by hiding both tagged fragments and showing one. onCreate binds the
 * layout, injects the routed flag and then lets initView choose the starting tab; a flag of 1
 * opens the record tab with the tab bar hidden. refreshStatus caches the dormitory state for
 * getStatus and forwards it to the record fragment when that fragment exists. Permission results
 * are passed on to every attached fragment. A bus event registers a broadcast receiver once, and
 * onDestroy unregisters it.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.route.AppRouteConstant;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityDormitorySignBinding;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.SDKReceiver;

import java.util.List;

public class DormitorySignActivity extends AppBaseActivity {

    private ActivityDormitorySignBinding binding;
    private Fragment fragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    private Fragment mDormitorySignFragment;
    private DormitorySignRecordingFragment dormitorySignRecordingFragment;
    /**
     * Tags used to look the fragments up in the FragmentManager, so an instance already there is
     * reused rather than added a second time.
     */
    private String FRAGMENT_DORMITORY_SIGN_TAG = "dormitorySign";
    private String FRAGMENT_DORMITORY_SIGNRECORDING_TAG = "dormitorySignRecording";
    private DormitoryStateResponse dormitoryStateResponse; // 当前宿舍的状态
    private Fragment mDormitorySignRecordingFragment;
    /**
     * Written by the generated ARouter injector, so it cannot be private. A value of 1 opens the
     * record tab with navigation hidden; initView turns any other value into 0.
     */
    int flag;
    private SDKReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dormitory_sign);
        binding.setActivity(this);
        mFragmentManager = getSupportFragmentManager();
        // This must run before initView, which reads flag. Without it, flag stays 0 and the sign
        // tab always opens.
        ARouter.getInstance().inject(this);
        initView();
        // Each event on this channel calls isIntentFilter, whose null check keeps repeated events
        // from registering the receiver again.
        LiveDataBus.get().with("MODULE_APP_DORMITORYSIGN_MAPSDK_EVEN", MessageModel.class)
                .observe(this, dataModel -> {
                  isIntentFilter();
                });

    }

    /**
     * 刷新当前的宿舍状态
     */
    public void refreshStatus(DormitoryStateResponse dormitoryStateResponse) {
        // The state is stored before the record fragment check, so getStatus reflects it even when
        // that tab has never been opened.
        this.dormitoryStateResponse = dormitoryStateResponse;
        if (mDormitorySignRecordingFragment != null) {
            // The field holds whatever showFragment(1) last found or created; it stays null until
            // the record tab is shown.
            dormitorySignRecordingFragment =
                    (DormitorySignRecordingFragment) mDormitorySignRecordingFragment;
            dormitorySignRecordingFragment.refreshStatus(dormitoryStateResponse);
        }
    }

    /**
     * 接收刷新的列表信息
     */
    public void refrehList() {
        if (mDormitorySignRecordingFragment != null) {
            dormitorySignRecordingFragment =
                    (DormitorySignRecordingFragment) mDormitorySignRecordingFragment;
            dormitorySignRecordingFragment.refrehList();
        }
    }

    /**
     * 返回当前宿舍的状态，没有状态时返回-1
     */
    public int getStatus() {
        if (dormitoryStateResponse != null) {
            return dormitoryStateResponse.getState();
        } else {
            return -1;
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // 直接跳转到签到记录界面
        if (1 == flag) {
            // Hiding the divider and the bottom tab bar leaves no way to switch to the sign tab.
            binding.viewDormRoomsSignLine.setVisibility(View.GONE);
            binding.llDormRoomsSignBottomNavigationBar.setVisibility(View.GONE);
        } else {
            // showFragment has cases only for 0 and 1, so any other value, for example 5, becomes
            // 0 and the sign tab opens.
            flag = 0;
        }
        showFragment(flag);
    }

    /**
     * 签到界面
     */
    public void clickSign(View view) {
        showFragment(0);
    }

    /**
     * 签到记录的界面
     */
    public void clickSignrecording(View view) {
        showFragment(1);
    }

    /**
     * 切换界面
     *
     * @param i 如果是0是切换到签到界面否则切换到签到记录的界面
     */

    public void showFragment(int i) {
        // A new transaction is started on every call. hideAllFragment hides both tagged fragments
        // first, so after commit only the chosen fragment is visible.
        mTransaction = mFragmentManager.beginTransaction();
        hideAllFragment(mTransaction);
        switch (i) {
            case 0:
                seleted();
                binding.tvDormRoomsSignSign.setSelected(true);
                mDormitorySignFragment = mFragmentManager.findFragmentByTag(FRAGMENT_DORMITORY_SIGN_TAG);
                if (mDormitorySignFragment == null) {
                    // 如果不存在就新建并且初始化
                    mDormitorySignFragment = AppRouteConstant.getDormRoomSignFragment();
                    if (mDormitorySignFragment != null) {
                        mTransaction.add(R.id.fl_dormRoomsSign_replace, mDormitorySignFragment,
                                FRAGMENT_DORMITORY_SIGN_TAG);
                    }
                }
                fragment = mDormitorySignFragment;
                break;
            case 1:
                seleted();
                binding.tvDormRoomsSignSignrecording.setSelected(true);
                mDormitorySignRecordingFragment =
                        mFragmentManager.findFragmentByTag(FRAGMENT_DORMITORY_SIGNRECORDING_TAG);
                // When both fragments already exist with the expected types, the sign fragment's
                // state is copied into the record fragment. On the first switch the record
                // fragment is still null, so nothing is copied here.
                if (mDormitorySignFragment != null && mDormitorySignFragment instanceof DormitorySignFragment
                        && mDormitorySignRecordingFragment instanceof DormitorySignRecordingFragment) {
                    ((DormitorySignRecordingFragment) mDormitorySignRecordingFragment).dormitoryStateResponse =
                            ((DormitorySignFragment) mDormitorySignFragment).dormitoryStateResponse;

                }
                if (mDormitorySignRecordingFragment == null) {
                    // 如果不存在就新建并且初始化
                    mDormitorySignRecordingFragment = AppRouteConstant.getDormRoomSignRecordingFragment();
                    if (mDormitorySignRecordingFragment != null) {
                        mTransaction.add(R.id.fl_dormRoomsSign_replace, mDormitorySignRecordingFragment,
                                FRAGMENT_DORMITORY_SIGNRECORDING_TAG);
                    }
                }
                // The intent's "dormitoryAttendanceBean" extra is passed as the record fragment's
                // arguments, replacing them each time this tab is shown.
                Bundle bundle = new Bundle();

                bundle.putSerializable("dormitoryAttendanceBean",
                        getIntent().getSerializableExtra("dormitoryAttendanceBean"));
                mDormitorySignRecordingFragment.setArguments(bundle);
                fragment = mDormitorySignRecordingFragment;
                break;
        }
        if (mTransaction != null) {
            // commitAllowingStateLoss lets a switch go through even after the activity state has
            // been saved, at the cost that the change may be lost on restore.
            mTransaction.show(fragment).commitAllowingStateLoss();
        }

    }

    /**
     * 所有的tab设置为未选中状态
     */

    private void seleted() {
        // Both tabs are cleared first, so exactly one is marked selected after the caller sets its
        // own tab.
        binding.tvDormRoomsSignSign.setSelected(false);
        binding.tvDormRoomsSignSignrecording.setSelected(false);
    }

    /**
     * 我的所有fragment隐藏
     */

    private void hideAllFragment(FragmentTransaction mTransaction) {

        // Looking the fragments up by tag instead of using the fields also hides fragments
        // restored by the FragmentManager; these locals shadow the fields.
        Fragment mDormitorySignFragment = mFragmentManager.findFragmentByTag(FRAGMENT_DORMITORY_SIGN_TAG);
        if (mDormitorySignFragment != null) {
            mTransaction.hide(mDormitorySignFragment);
        }
        Fragment mDormitorySignRecordingFragment =
                mFragmentManager.findFragmentByTag(FRAGMENT_DORMITORY_SIGNRECORDING_TAG);
        if (mDormitorySignRecordingFragment != null) {
            mTransaction.hide(mDormitorySignRecordingFragment);
        }
    }

    /**
     * 把权限请求结果分发给所有的fragment
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each non-null attached fragment gets every result, whichever of them made the request.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the GPS or Bluetooth request with RESULT_OK post MessageModel 1057 on
        // the class-sign channel; all other results are ignored.
        if (requestCode == DeviceMgr.REQUEST_CODE_OPEN_GPS || requestCode == DeviceMgr.REQUEST_CODE_OPEN_BLUETOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                LiveDataBus.get().with("MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN")
                        .postValue(new MessageModel(1057));
            }
        }
    }

    public void isIntentFilter() {
        // The null check makes registration happen once per activity. onDestroy clears the field
        // after unregistering.
        if (mReceiver == null) {
            // 注册 SDK 广播监听者
            IntentFilter iFilter = new IntentFilter();
            // SDKReceiver hears only these three action strings.
            iFilter.addAction("permission check ok");
            iFilter.addAction("permission check error");
            iFilter.addAction("network error");
            mReceiver = new SDKReceiver();
            registerReceiver(mReceiver, iFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
