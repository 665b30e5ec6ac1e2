/*
 * Personal settings screen. It shows the title bar and gets MSPersonalViewModel for this activity.
 * It also observes MessageModel events on the LiveDataBus channel MODULE_APP_MINE_MSPERSONAL_EVEN,
 * tied to this activity's lifecycle. Back closes the screen through ActivityManager.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.viewmodel.MSPersonalViewModel;

public class MSPersonalActivity  extends AppBaseActivity  implements View.OnClickListener {

    /**
     * Obtained through ViewModelProviders with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    public MSPersonalViewModel viewModel;

    TextView tvTitle;
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_setting_personal);

        viewModel = ViewModelProviders.of(this).get(MSPersonalViewModel.class);

        initView();
        initEven();
    }


    protected void initView() {

        tvBack = findViewById(R.id.tv_PublicTitle_back);
        tvTitle = findViewById(R.id.tv_PublicTitle_title);
        tvTitle.setText(R.string.module_app_mine_mineSetting_personal);

        tvBack.setOnClickListener(this);

    }

    private void initEven() {
        // With this activity as owner, the observer is removed when the activity is destroyed. The
        // handler reads only model.what.
        LiveDataBus.get().with("MODULE_APP_MINE_MSPERSONAL_EVEN", MessageModel.class)
                .observe(this, model -> {
                    int what = model.what;
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        }
    }




}
