/*
 * Account settings screen. It shows the title, finds the account and password text views, and
 * handles taps on the back button and the change-password row. Back closes this screen through
 * ActivityManager, and the password row opens a screen by its ARouter path.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.mine.R;

public class MSAccountActivity  extends AppBaseActivity  implements View.OnClickListener {


    TextView tvTitle;
    TextView tvBack;
    TextView tvUserid;
    TextView tvPassword;

    /**
     * Tappable row that opens the change-password screen.
     */
    RelativeLayout tvUpdatePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_setting_account);
        initView();
        initData();
    }


    protected void initView() {

        // These ids belong to the common title bar shared with the other settings screens in this
        // package.
        tvBack=findViewById(R.id.tv_PublicTitle_back);
        tvTitle=findViewById(R.id.tv_PublicTitle_title);

        tvUserid=findViewById(R.id.tv_MSAccount_Account);
        tvPassword=findViewById(R.id.tv_MSAccount_password);
        tvUpdatePwd=findViewById(R.id.rl_MSAccount_UpdatePwd);


        tvTitle.setText(R.string.module_app_mine_mineSetting_account);

        tvBack.setOnClickListener(this);
        tvUpdatePwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view ) {
        int id = view.getId();
        if (id == R.id.tv_PublicTitle_back) {
            // Passes the class to ActivityManager, while the other settings screens here pass the
            // instance.
            ActivityManager.getInstance().removeActivity(MSAccountActivity.class);
        } else if (id == R.id.rl_MSAccount_UpdatePwd) {
            //修改密码
            ARouter.getInstance().build("/moduleAppMine/updatePasswordActivity").navigation();
        }
    }



    private void initData() {

    }
}
