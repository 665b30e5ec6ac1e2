/*
 * Sets up the notice screen: onCreate runs the base activity setup, inflates the notice layout,
 * then calls initAdapter.
 */
package com.dj.module.app.home.home.modules.notice.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.home.R;

public class NoticeActivity extends AppBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        initAdapter();
    }

    private void initAdapter() {
    }
}
