/*
 * Screen where the user chooses between student and parent. It holds one selected RoleType and
 * mirrors it in the check marks and icon states of the bound layout. On next it stores the role
 * and routes onward. It sets AppMgr.isInLoginActivity only between onResume and onPause.
 */
package com.dw.project.dianming.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dw.project.dianming.R;
import com.dw.project.dianming.databinding.ActivitySelectRoleBinding;

/**
 * 选择身份：学生 / 家长
 * 下一步保存身份，学生进入选择学校，家长进入家长登录
 */
public class SelectRoleActivity extends AppBaseActivity {

    private ActivitySelectRoleBinding binding;
    /**
     * 当前选中的身份
     */
    private RoleType selectedRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(getString(R.string.dianming_select_role_title));
        // The binding must exist before the preselection in onCreate, because selectRole reads
        // binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_role);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        //默认选中上次保存的身份
        selectRole(AppMgr.getRoleType());
    }

    /**
     * 点击选择学生身份的事件
     */
    public void click_student(View view) {
        selectRole(RoleType.Student);
    }

    /**
     * 选择家长
     */
    public void click_parent(View view) {
        selectRole(RoleType.Parent);
    }

    /**
     * 下一步
     */
    public void click_next(View view) {
        // selectedRole stays null only if the preselection in onCreate passed null and no role has
        // been tapped since.
        if (selectedRole == null) {
            Toast.makeText(this, R.string.dianming_select_role_prompt, Toast.LENGTH_SHORT).show();
            return;
        }
        // The role is stored before either navigation runs, whichever route follows.
        SPService.putRole(selectedRole);
        // Every role other than Parent, Student included, takes the school-chooser route.
        if (selectedRole == RoleType.Parent) {
            ARouter.getInstance().build("/moduleAppLogin/LoginToPatriarchActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/moduleAppLogin/chooseSchoolActivity").navigation(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在选择身份页面时，重新登录不再处理
        AppMgr.isInLoginActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so the flag is true only while this screen is resumed.
        AppMgr.isInLoginActivity = false;
    }

    private void selectRole(RoleType roleType) {
        selectedRole = roleType;
        // With a null role both marks become INVISIBLE and keep their layout space, and neither
        // icon is selected.
        binding.ivCheckStudent.setVisibility(roleType == RoleType.Student ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckParent.setVisibility(roleType == RoleType.Parent ? View.VISIBLE : View.INVISIBLE);
        binding.ivStudent.setSelected(roleType == RoleType.Student);
        binding.ivParent.setSelected(roleType == RoleType.Parent);
    }
}
