/*
 * Builds the personal "mine" page. It inflates the layout and fills the name and school from
 * UserMgr. Taps on the guide, help, about and setting rows open their screens through ARouter path
 * strings. The fragment also listens on LiveDataBus for the language-switch event and reloads its
 * translated labels, because text that is already set does not follow a locale change by itself.
 */
package com.dj.module.app.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.mine.R;

/**
 * “我的”模块
 */
public class MineFragment extends AppBaseFragment implements View.OnClickListener {

    ImageView ivAvatar;             //头像

    TextView tvUserName;            //姓名
    TextView tvSchoolName;          //学校名称
    TextView tvSignature;           //签名

    RelativeLayout rlGuide;
    RelativeLayout rlHelp;          //帮助
    RelativeLayout rlAbout;         //关于
    RelativeLayout rlSetting;       //设置

    TextView tvAboutDigiin;
    TextView tvSetting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        initView(view);
        // Must run after initView because it writes into the views found there. The language
        // observer below is tied to the view lifecycle owner, so it stops when this view is
        // destroyed and each new view registers its own.
        initData();
        //切换语言通知
        LiveDataBus.get()
                .with("SWITCH_LANGUAGE_EVENT", MessageModel.class)
                .observe(getViewLifecycleOwner(), msgInfo -> switchLanguage());
        return view;
    }

    /**
     * setText with a resource id resolves the string against the current configuration, so a call
     * after a locale switch shows the new language. Only these two labels are refreshed this way.
     */
    private void switchLanguage() {
        tvSetting.setText(R.string.module_app_mine_mine_setting);
        tvAboutDigiin.setText(R.string.module_app_mine_mine_about);
    }

    private void initView(View v) {

        ivAvatar = v.findViewById(R.id.iv_mine_avatar);

        tvUserName = v.findViewById(R.id.tv_mine_userName);
        tvSchoolName = v.findViewById(R.id.tv_mine_schoolName);
        tvSignature = v.findViewById(R.id.tv_mine_signature);

        rlGuide = v.findViewById(R.id.rl_mine_guide);
        rlHelp = v.findViewById(R.id.rl_mine_help);
        rlAbout = v.findViewById(R.id.rl_mine_about);
        rlSetting = v.findViewById(R.id.rl_mine_setting);
        tvAboutDigiin = v.findViewById(R.id.tv_abouDigiin);
        tvSetting = v.findViewById(R.id.tv_setting);
        // All four rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        rlGuide.setOnClickListener(this);
        rlHelp.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
    }

    private void initData() {

        // A null value is skipped, which leaves the layout's default text in place.
        if (UserMgr.getGroupName() != null) {
            tvSchoolName.setText(UserMgr.getGroupName());
        }
        if (UserMgr.getRealName() != null) {
            tvUserName.setText(UserMgr.getRealName());
        }
    }

    @Override
    public void onClick(View v) {

        // Any other id does nothing. Each path string must match the route registered for its
        // target activity, or navigation finds no destination.
        int id = v.getId();
        if (id == R.id.rl_mine_about) {
            ARouter.getInstance()
                    .build("/moduleAppMine/mineAboutActivity")
                    .navigation();
        } else if (id == R.id.rl_mine_setting) {
            ARouter.getInstance()
                    .build("/moduleAppMine/mineSettingActivity")
                    .navigation();
        } else if (id == R.id.rl_mine_guide) {
            ARouter.getInstance()
                    .build("/moduleAppMine/mineGuideActivity")
                    .navigation();
        } else if (id == R.id.rl_mine_help) {
            ARouter.getInstance()
                    .build("/moduleAppMine/mineHelpActivity")
                    .navigation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only delegates to the base class; all setup happens in onCreateView.
        super.onActivityCreated(savedInstanceState);
    }

}
