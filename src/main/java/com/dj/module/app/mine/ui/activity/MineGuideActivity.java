/*
 * Shows the usage guide layout under a title bar whose text comes from a string resource; the back
 * view is the only view wired to this activity's click handler, which passes the activity to
 * ActivityManager.removeActivity.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.mine.R;

/**
 * 使用指南界面
 */
public class MineGuideActivity extends AppBaseActivity implements View.OnClickListener {

    TextView tvBack;
    TextView tvTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_guide);
        initView();
    }

    protected void initView() {
        tvBack = (TextView) findViewById(R.id.tv_PublicTitle_back);
        tvTitle = (TextView) findViewById(R.id.tv_PublicTitle_title);

        tvTitle.setText(R.string.module_app_mine_mine_guide);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other view reaching this handler is ignored.
        if (view.getId() == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        }
    }

}
