/*
 * Shows the about screen: a version label, a check-build prompt, and rows that start a Bugly Beta
 * upgrade check, open a web page through the ARouter web-view route with a url and a title, or
 * open the security certification screen. onCreate sets the toolbar title, binds the layout, hands
 * the toolbar and this activity to the binding, then fills the version and check-build strings
 * that the getters expose. The two dialog methods inflate custom layouts into an AlertDialog; the
 * update dialog takes its texts, link and build from appCheckUpdateResponse and picks forced or
 * normal texts by isForce.
 */
package com.dj.module.app.mine.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SystemUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.databinding.ActivityMineAboutBinding;
import com.dj.module.app.mine.viewmodel.MineAboutViewModel;
import com.tencent.bugly.beta.Beta;

/**
 * 关于界面
 */
public class MineAboutActivity extends AppBaseActivity {
    ActivityMineAboutBinding binding;
    private MineAboutViewModel viewModel;
    private String checkBuild;//检查是否是最新的
    private String build;
    private String version;
    private boolean isUpdate=false;
    /**
     * Chooses the forced-update title and content over the normal ones in showAppUpdateDialog.
     */
    private boolean isForce = false;
    /**
     * Source of the update dialog's texts, download URL and build number; showAppUpdateDialog and
     * both of its listeners dereference it, so it must be set before that dialog is shown.
     */
    private AppCheckUpdateResponse appCheckUpdateResponse;
    private int nowBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title goes onto the toolbar before the layout is inflated; the toolbar from
        // getToolBar() is then handed to the binding in the next steps.
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_mine_mine_about"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_about);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(MineAboutViewModel.class);
        initView();
    }

    protected void initView() {

        // The label and the version name are joined with no separator added here, so a version
        // name of 2.1.0 ends up directly after the label text.
        setVersion(ResUtils.getString(this, "module_app_mine_mineAbout_Version") + SystemUtils.getVersionName(this.getApplicationContext()));

        // checkBuild is filled with the localized check-build prompt.
        String showTitle=ResUtils.getString(this,"module_app_mine_mineAbout_weCheckBuild");
        setCheckBuild(showTitle);

        showTitle=ResUtils.getString(this,"module_app_mine_mineAbout_weCheckBuild");
        setCheckBuild(showTitle);
    }


    public void clickNewBuildRl(View view) {
        // Delegates the upgrade check and any resulting prompt to Bugly's Beta.
        Beta.checkUpgrade();
    }

    /**
     * Logs the web_site statistics event, then opens the shared web-view route with the fixed site
     * URL and the localized title as SubmenuName.
     */
    public void clickWebsiteRl(View view) {
        //点击网站跳转 数据统计
        DataStatics.setDataStatics("web_site");

        String website = ResUtils.getString(this, "module_app_mine_mineAbout_website");
        ARouter.getInstance()
                .build("/moduleAppHome/baseWebViewActivity")
                .withString("url", "http://www.vendor.example")
                .withString("SubmenuName",website)
                .navigation();
    }

    /**
     * Same pattern as clickWebsiteRl: log user_protocol, then open the agreement page in the
     * web-view route titled by the localized string.
     */
    public void clickUserAgreementRl(View view) {

        //点击用户协议跳转 数据统计
        DataStatics.setDataStatics("user_protocol");
        //点击用户协议做页面跳转
        String mineAboutUserAgreement = ResUtils.getString(this, "module_app_mine_mineAbout_userAgreement");
        ARouter.getInstance()
                .build("/moduleAppHome/baseWebViewActivity")
                .withString("url", "http://dm.vendor.example/appPage/user_agreement.html")
                .withString("SubmenuName",mineAboutUserAgreement)
                .navigation();

    }

    /**
     * Logs privacy_policy and opens the privacy page through the same route and extras.
     */
    public void clickPrivacyPolicyRl(View view) {
        //点击隐私政策 数据统计
        DataStatics.setDataStatics("privacy_policy");
        //点击隐私政策做页面跳转

        String mineAboutPrivacyPolicy = ResUtils.getString(this, "module_app_mine_mineAbout_privacyPolicy");

        ARouter.getInstance().build("/moduleAppHome/baseWebViewActivity")
                .withString("url", "http://dm.vendor.example/appPage/privacy_policy.html")
                .withString("SubmenuName",mineAboutPrivacyPolicy)
                .navigation();

    }


    //（一体化应用）安全认证功能
    public void clickSecurityCertification(View view) {
        ARouter.getInstance().build("/moduleAppMine/SCActivity").navigation();
    }

    //点击最新版本提示的dialog
    public void showNowBuildDialog() {
        // The dialog is final so the button listener below can dismiss it;
        // setCanceledOnTouchOutside lets a tap outside close it as well.
        final AlertDialog dialog = new AlertDialog.Builder(MineAboutActivity.this).create();
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.activity_mine_about_nowbuilddialog, null);

        Button bt_mine_about_nowBuild_determine = (Button) view.findViewById(R.id.bt_mine_about_nowBuild_determine);

        bt_mine_about_nowBuild_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    //点击有更新时，提示的dialog
    public void showAppUpdateDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(MineAboutActivity.this).create();
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.activity_appcheck_updatedialog, null);

        TextView tv_Update_title = (TextView) view.findViewById(R.id.tv_home_Update_title);
        TextView tv_Update_content = (TextView) view.findViewById(R.id.tv_home_Update_content);

        // With isForce true the force title and content are shown, otherwise the normal title and
        // content.
        if(isForce)
        {
            tv_Update_title.setText(appCheckUpdateResponse.getForceTitle());
            tv_Update_content.setText(appCheckUpdateResponse.getForceContent());
        }
        else
        {
            tv_Update_title.setText(appCheckUpdateResponse.getTitle());
            tv_Update_content.setText(appCheckUpdateResponse.getContent());
        }


        Button bt_home_Update_updateNow = (Button) view.findViewById(R.id.bt_home_Update_updateNow);

        bt_home_Update_updateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW lets the system pick an app for the update URL; the build is then
                // logged, turned into a string by appending an empty string.
                final Uri uri = Uri.parse(appCheckUpdateResponse.getUrl());
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                //数据统计
                DataStatics.setDataStatics("version_update","mineAbout","update","build",appCheckUpdateResponse.getBuild()+"");

                dialog.dismiss();
            }
        });



        // Fires on back press or an outside tap, not on dismiss(), so pressing update records only
        // the update event and never this cancel event.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                //数据统计
                DataStatics.setDataStatics("version_update","mineAbout","cancel","build",appCheckUpdateResponse.getBuild()+"");

            }
        });
        dialog.setView(view);
        dialog.show();
    }

    public String getCheckBuild() {
        return checkBuild;
    }

    public void setCheckBuild(String checkBuild) {
        this.checkBuild = checkBuild;
    }


    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
