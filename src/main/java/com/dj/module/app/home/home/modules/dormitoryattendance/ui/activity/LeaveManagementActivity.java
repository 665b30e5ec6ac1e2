/*
 * Shows leave management as four tabs in a ViewPager linked to a tab layout. The tab titles come
 * from string keys for all, approval, approved and approvalRejected. A toolbar button opens the
 * leave application route. onCreate must fill both arrays in initData before initAdapter hands
 * them to the pager adapter.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityLeaveManagementBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveAllFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalRejectedFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovedFragment;
import com.dj.module.app.home.home.modules.historysign.ui.adapter.AttendanceViewPageAdapter;

public class LeaveManagementActivity extends AppBaseActivity {
    private ActivityLeaveManagementBinding mBinding;
    /**
     * Both arrays have a fixed size of 4 and are index-aligned: title i labels fragment i. Adding
     * a tab means growing both arrays together.
     */
    private Fragment fragments[] = new Fragment[4];
    private String mTabTitles[] = new String[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_title"));
        getToolBar().setRigthTop(ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_leave"));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_management);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);

        initData();
        initAdapter();
        initClick();
    }

    private void initData() {
        mTabTitles[0] = ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_all");
        mTabTitles[1] = ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_approval");
        mTabTitles[2] = ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_approved");
        mTabTitles[3] = ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_approvalRejected");
        fragments[0] = LeaveAllFragment.newInstance();
        fragments[1] = LeaveApprovalFragment.newInstance();
        fragments[2] = LeaveApprovedFragment.newInstance();
        fragments[3] = LeaveApprovalRejectedFragment.newInstance();

    }

    private void initAdapter() {
        // 0: 可滚动的tab模式
        mBinding.tlLeaveManagementTab.setTabMode(0);
        AttendanceViewPageAdapter shopViewPageAdapter = new AttendanceViewPageAdapter(getSupportFragmentManager(), mTabTitles, fragments);
        mBinding.vpLeaveManagementContent.setAdapter(shopViewPageAdapter);
        // Linking the tab layout to the pager keeps tab taps and page swipes in sync.
        mBinding.tlLeaveManagementTab.setupWithViewPager(mBinding.vpLeaveManagementContent);

    }

    //  跳转到请假申请页面
    private void initClick() {
        // The toolbar's right button gets its text in onCreate; this listener makes it open the
        // leave application page.
        getToolBar().setRigthClickListen(new ToolBarHandle.RrigthClickListen() {
            @Override
            public void clickRightBtn(View view) {
                ARouter.getInstance().build("/modukeAppHome/dormitoryLeaveActivity").navigation();
            }
        });
    }
}
