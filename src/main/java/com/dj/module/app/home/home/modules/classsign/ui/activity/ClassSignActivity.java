/*
 * Hosts two tabs, sign-in and sign-in records, as fragments in one container that are hidden and
 * shown rather than replaced. The flag extra picks the mode: 1 shows only the records tab and
 * passes it the intent's classSignBean, and any other value opens the sign tab. Every switch goes
 * through showFragment. A sign-success event marks the records stale so they reload the next time
 * that tab is shown. Permission results go to the fragments, and GPS or Bluetooth results are
 * passed on as a bus event.
 */
package com.dj.module.app.home.home.modules.classsign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.route.AppRouteConstant;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.ui.fragment.SignRecordingFragment;

import java.util.List;

public class ClassSignActivity extends AppBaseActivity {

    /**
     * showFragment and hideAllFragment look fragments up by these tags. An instance already in the
     * manager, such as one restored after recreation, is reused instead of being added again.
     */
    public static final String FRAGMENT_SIGN_TAG = "sign";//签到
    public static final String FRAGMENT_SIGNRECORDING_TAG = "signrecording";//签到记录


    private LinearLayout llBottomNavigationBar;
    private FrameLayout mFlFragmentContent;
    private TextView tvSign;
    private TextView tvSignRecording;
    private View viewLine;

    private FragmentManager mFragmentManager;
    /**
     * A new transaction is begun in each showFragment call and committed at its end.
     */
    private FragmentTransaction mTransaction;
    private Fragment mSignFragment;
    private Fragment mSignRecordingFragment;
    private Fragment fragment;

    private boolean shouldRefresh = false;

    int flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_sign);
        mFragmentManager = getSupportFragmentManager();
        ARouter.getInstance().inject(this);
        initView();

        // Only marks the records as stale; the reload itself happens in showFragment when the
        // records tab is next shown.
        LiveDataBus.get().with("MODULE_APP_HOME_SIGN_SUC_EVEN", MessageModel.class).observe(this, messageModel -> {
            shouldRefresh = true;
        });
    }

    /**
     * findViewById + 绑定事件
     */
    protected void initView() {
        mFlFragmentContent = findViewById(R.id.fl_classsign_replace);
        tvSign = findViewById(R.id.tv_classsign_sign);
        tvSignRecording = findViewById(R.id.tv_classsign_signrecording);
        viewLine = findViewById(R.id.view_classsign_line);
        llBottomNavigationBar = findViewById(R.id.ll_classsign_BottomNavigationBar);
        // Example: flag 1 hides the divider and the bottom bar, so only the records tab shows with
        // no way to switch. Flag 0, 2 or -1 all become 0 and open the sign tab.
        if (1 != flag) {
            flag = 0;
        } else {
            viewLine.setVisibility(View.GONE);
            llBottomNavigationBar.setVisibility(View.GONE);
        }
        tvSign.setOnClickListener(v -> {
            showFragment(0);
        });
        tvSignRecording.setOnClickListener(v -> {
            showFragment(1);
        });

        showFragment(flag);

    }

    /**
     * Position 0 is the sign tab and 1 the records tab. For any other position neither case runs,
     * so fragment keeps its previous value and that tab is shown again.
     */
    public void showFragment(int position) {
        mTransaction = mFragmentManager.beginTransaction();
        //隐藏所有fragment
        hideAllFragment(mTransaction);
        switch (position) {
            case 0:
                seleted();
                tvSign.setSelected(true);
                // The fragment already in the manager under this tag is reused. A new one from
                // AppRouteConstant is added only when none exists and the call returns one.
                mSignFragment = mFragmentManager.findFragmentByTag(FRAGMENT_SIGN_TAG);
                if (null == mSignFragment) {
                    mSignFragment = AppRouteConstant.getSignFragment();
                    if (null != mSignFragment) {
                        mTransaction.add(R.id.fl_classsign_replace, mSignFragment, FRAGMENT_SIGN_TAG);
                    }
                }
                fragment = mSignFragment;
                break;
            case 1:
                seleted();
                tvSignRecording.setSelected(true);
                mSignRecordingFragment = mFragmentManager.findFragmentByTag(FRAGMENT_SIGNRECORDING_TAG);
                if (null == mSignRecordingFragment) {
                    mSignRecordingFragment = AppRouteConstant.getSignRecordingFragment();
                    if (null != mSignRecordingFragment) {
                        mTransaction.add(R.id.fl_classsign_replace, mSignRecordingFragment, FRAGMENT_SIGNRECORDING_TAG);
                    }
                }
                // In records-only mode the fragment receives this activity's classSignBean extra
                // as its arguments each time the tab is shown.
                if (1 == flag) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("classSignBean", getIntent().getSerializableExtra("classSignBean"));
                    mSignRecordingFragment.setArguments(bundle);
                }
                fragment = mSignRecordingFragment;

                // The stale mark is used up once, and the reload is called only on a
                // SignRecordingFragment.
                if (shouldRefresh) {
                    shouldRefresh = false;
                    if (mSignRecordingFragment instanceof SignRecordingFragment) {
                        ((SignRecordingFragment) mSignRecordingFragment).requestClassSignHistory();
                    }
                }
                break;
        }
        if (null != mTransaction) {
            // commitAllowingStateLoss lets a tab switch commit even after the activity's state has
            // been saved, where commit would throw. A change made then can be lost on restore.
            mTransaction.show(fragment).commitAllowingStateLoss();//提交事务
        }
    }

    private void seleted() {
        tvSign.setSelected(false);
        tvSignRecording.setSelected(false);
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        Fragment sign = mFragmentManager.findFragmentByTag(FRAGMENT_SIGN_TAG);
        if (null != sign) {
            transaction.hide(sign);
        }
        Fragment signRecordingFragment = mFragmentManager.findFragmentByTag(FRAGMENT_SIGNRECORDING_TAG);
        if (null != signRecordingFragment) {
            transaction.hide(signRecordingFragment);
        }
    }

    /**
     * 权限结果回调，转发给所有Fragment
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every non-null fragment receives the same result, including hidden ones. Each must check
        // requestCode to tell whether the request was its own.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user turns on GPS or Bluetooth and returns with RESULT_OK, a 1041 message is
        // posted on the repeat-sign channel. Any other result posts nothing.
        if ((requestCode == DeviceMgr.REQUEST_CODE_OPEN_GPS || requestCode == DeviceMgr.REQUEST_CODE_OPEN_BLUETOOTH) && resultCode == RESULT_OK) {
            LiveDataBus.get().with("MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN").postValue(new MessageModel(1041));
        }
    }
}
