/*
 * General settings screen with a title bar, a language row, a size row and a toggle. The language
 * row opens the route /moduleAppMine/mSGLanguageActivity through ARouter. Back and the size row
 * both close this screen through ActivityManager.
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
import com.dj.module.app.mine.ui.wigdet.ToggleButton;

public class MSGeneralActivity  extends AppBaseActivity  implements View.OnClickListener {


    TextView tvTitle;
    TextView tvBack;

    RelativeLayout rlLanguage;
    RelativeLayout rlSize;
    /**
     * Custom ToggleButton from this module's widget package, set up entirely in initView.
     */
    private ToggleButton tbNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_setting_general);
        initView();
    }


    protected void initView() {

        tvBack=findViewById(R.id.tv_PublicTitle_back);
        tvTitle=findViewById(R.id.tv_PublicTitle_title);
        tvTitle.setText(R.string.module_app_mine_mineSetting_general);

        tvBack.setOnClickListener(this);

        //语言
        rlLanguage=findViewById(R.id.rl_MSGenera_language);
        rlSize=findViewById(R.id.rl_MSGenera_size);

        tbNew=findViewById(R.id.tb_MSGenera_new);
        // The three image resources set the knob and the on and off backgrounds. The method names
        // are used as they stand.
        tbNew.setSildeBackgroundResource(R.mipmap.msnotice_oval);
        tbNew.setSwitchOnBackgroundResource(R.mipmap.msnotice_red_fillet);
        tbNew.setSwitchOffBackgroundResource(R.mipmap.msnotice_white_fillet);
        // Starts in the CLOSE state on every creation, since no saved value is read here.
        tbNew.setToggleState(ToggleButton.ToggleState.CLOSE);


        tvBack.setOnClickListener(this);
        rlLanguage.setOnClickListener(this);
        rlSize.setOnClickListener(this);
    }

    @Override
    public void onClick(View view ) {
        int id = view.getId();
        if (id == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        } else if (id == R.id.rl_MSGenera_language) {
            //语言
            ARouter.getInstance().build("/moduleAppMine/mSGLanguageActivity").navigation();
        } else if (id == R.id.rl_MSGenera_size) {
            // Tapping the size row closes this screen, the same as back.
            ActivityManager.getInstance().removeActivity(this);
        }
    }


}
