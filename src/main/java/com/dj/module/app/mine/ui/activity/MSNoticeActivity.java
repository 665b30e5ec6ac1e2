/*
 * Notification settings screen with four custom ToggleButtons for new notice, notice display,
 * sound and shock. Each gets the same knob and on/off images and is set to CLOSE. No state is read
 * or saved here, so every creation shows all four off. The only click handled is back, which
 * closes the screen through ActivityManager.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.ui.wigdet.ToggleButton;

public class MSNoticeActivity  extends AppBaseActivity  implements View.OnClickListener {

    TextView tvTitle;
    TextView tvBack;


    /**
     * All four toggles go through the same setup sequence: slide image, on background, off
     * background, then the initial state.
     */
    private ToggleButton tbNewNotice;
    private ToggleButton tbNoticeDisplay;
    private ToggleButton tbSound;
    private ToggleButton tbShock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_setting_notice);
        initView();
    }


    protected void initView() {

        tvBack=findViewById(R.id.tv_PublicTitle_back);
        tvTitle=findViewById(R.id.tv_PublicTitle_title);
        tvTitle.setText(R.string.module_app_mine_mineSetting_notice);

        // Only the back button gets this activity as a listener; the toggles get no listener here.
        tvBack.setOnClickListener(this);

        tbNewNotice=findViewById(R.id.tb__MSNotice_NewNotice);
        tbNewNotice.setSildeBackgroundResource(R.mipmap.msnotice_oval);
        tbNewNotice.setSwitchOnBackgroundResource(R.mipmap.msnotice_red_fillet);
        tbNewNotice.setSwitchOffBackgroundResource(R.mipmap.msnotice_white_fillet);
        // Starts CLOSE on each creation, as do the three toggles below.
        tbNewNotice.setToggleState(ToggleButton.ToggleState.CLOSE);


        tbNoticeDisplay=findViewById(R.id.tb_MSNotice_NoticeDisplay);
        tbNoticeDisplay.setSildeBackgroundResource(R.mipmap.msnotice_oval);
        tbNoticeDisplay.setSwitchOnBackgroundResource(R.mipmap.msnotice_red_fillet);
        tbNoticeDisplay.setSwitchOffBackgroundResource(R.mipmap.msnotice_white_fillet);
        tbNoticeDisplay.setToggleState(ToggleButton.ToggleState.CLOSE);


        tbSound=findViewById(R.id.tb_MSNotice_sound);
        tbSound.setSildeBackgroundResource(R.mipmap.msnotice_oval);
        tbSound.setSwitchOnBackgroundResource(R.mipmap.msnotice_red_fillet);
        tbSound.setSwitchOffBackgroundResource(R.mipmap.msnotice_white_fillet);
        tbSound.setToggleState(ToggleButton.ToggleState.CLOSE);

        tbShock=findViewById(R.id.tb_MSNotice_shock);
        tbShock.setSildeBackgroundResource(R.mipmap.msnotice_oval);
        tbShock.setSwitchOnBackgroundResource(R.mipmap.msnotice_red_fillet);
        tbShock.setSwitchOffBackgroundResource(R.mipmap.msnotice_white_fillet);
        tbShock.setToggleState(ToggleButton.ToggleState.CLOSE);



    }

    @Override
    public void onClick(View view ) {
        if (view.getId() == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        }
    }



}
