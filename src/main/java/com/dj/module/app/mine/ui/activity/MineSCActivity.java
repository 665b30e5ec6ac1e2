/*
 * Shows the security certification screen: onCreate sets the localized title on the toolbar,
 * inflates activity_mine_sc through data binding and gives the toolbar to the binding, with no
 * further logic.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.databinding.ActivityMineScBinding;

/**
 * (一体化应用) 安全认证功能
 **/
public class MineSCActivity extends AppBaseActivity {

    private ActivityMineScBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this,"module_app_mine_mineAbout_securityCertification"));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_sc);
        mBinding.setToolBar(getToolBar());
    }
}
