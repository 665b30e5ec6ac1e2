/*
 * Runs the settings screen: it shows and clears the image cache size, opens the language page and
 * the mSInsteadSignActivity route through ARouter, triggers config and H5 module updates through
 * RequestUtil, and asks before logging out through RestartLoginMgr. Clearing deletes the
 * picasso-cache folder synchronously, then posts a result code to a main-thread handler with a
 * three-second delay; the handler closes the progress dialog, shows a toast and, on success,
 * resets clearSize to the "0.0M" value that clearClick treats as nothing to clear. A LiveData bus
 * event relabels the views found in initView, so initView must run before that observer is
 * registered.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.FileUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.RestartLoginMgr;
import com.dj.module.app.common.modules.main.util.RequestUtil;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.databinding.ActivityMineSettingBinding;
import com.dj.module.app.mine.ui.wigdet.CustomDialog;

import java.io.File;
import java.util.List;

/**
 * 设置界面
 */
public class MineSettingActivity extends AppBaseActivity {
    /**
     * Size label for the cache, built as a number plus "M"; only the exact string "0.0M" makes
     * clearClick skip clearing, and it stays null if measuring the size threw.
     */
    private String clearSize;
    /**
     * Progress dialog shown while clearing; dialogDismiss closes it and nulls the reference.
     */
    private CustomDialog customDialog;
    private ActivityMineSettingBinding binding;
    /**
     * Once-only flag for the config update toast, reset on each click.
     */
    private boolean isShow = false;

    private Button btDrop;

    //控件的id

    private TextView tvLanguage;//语言
    private TextView tvClearCache;//清理缓存

    private TextView tvBackTitle,tvTopTitle;
    //通知的handle
    private Handler handler = new Handler() {
        // Runs on the main thread, since the handler is created with that thread's looper during
        // field initialization, and receives the result code posted by clearClick.
        @Override
        public void handleMessage(Message msg) {
            // Code 1 means the delete finished: the label and clearSize go back to "0.0M" so a
            // second tap shows the nothing-to-clean prompt. Code 2 means it threw; the size stays
            // as it was.
            switch (msg.what) {
                case 1:
                    dialogDismiss();
                    Toast.makeText(MineSettingActivity.this, ResUtils.getString(MineSettingActivity.this,"module_app_mine_mineSetting_prompt_clearSuccessful"), Toast.LENGTH_SHORT).show();
                    setClearSize("0.0M");
                    binding.tvMineSettingClear.setText("0.0M");
                    break;
                case 2:
                    dialogDismiss();
                    Toast.makeText(MineSettingActivity.this, ResUtils.getString(MineSettingActivity.this,"module_app_mine_mineSetting_prompt_clearFailed"), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_mine_mineSetting_title"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_setting);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        initView();

        // Registered after initView because switchLanguage writes to the views initView looks up;
        // this activity is passed as the lifecycle owner.
        LiveDataBus.get().with("SWITCH_LANGUAGE_EVENT", MessageModel.class).observe(this, message -> switchLanguage());
    }

    /**
     * Re-reads every label from resources so the texts follow a language switch without the
     * activity being recreated.
     */
    private void switchLanguage()
    {
        //更改界面语言
        tvBackTitle.setText(R.string.module_app_common_toolBarHandle_back);
        tvTopTitle.setText(R.string.module_app_mine_mine_setting);

        tvLanguage.setText(R.string.module_app_mine_mineSetting_language);
        tvClearCache.setText(R.string.module_app_mine_mineSetting_clearCache);
        btDrop.setText(R.string.module_app_mine_mineSetting_logout);
    }

    protected void initView() {
        //控件id的绑定
        tvLanguage = (TextView) findViewById(R.id.tv_MineSetting_language);
        tvClearCache =  (TextView) findViewById(R.id.tv_MineSetting_clearName);

        btDrop = (Button) findViewById(R.id.bt_MineSetting_drop);

        //title
        tvBackTitle =  (TextView) findViewById(R.id.tv_PublicTitle_back);
        tvTopTitle = (TextView) findViewById(R.id.tv_PublicTitle_title) ;

        //初始化缓存清理大小
        try {
            // Measures the picasso-cache folder under the app cache directory and appends "M"; on
            // an exception clearSize stays null, which clearClick treats as something to clear.
            setClearSize(FileUtils.getFileOrFilesSize(this.getCacheDir().getPath()+"/picasso-cache", 3)+"M");
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<GetMenuResponse> getMenuResponseList = (List<GetMenuResponse>) CacheHelper.getHomeMenu().getData();
        if (CollectionUtils.listIsNotBlank(getMenuResponseList)) {
            for (int i = 0; i < getMenuResponseList.size(); i++) {
                for (int y = 0; CollectionUtils.listIsNotBlank(getMenuResponseList.get(i).getSubmenu()) && y < getMenuResponseList.get(i).getSubmenu().size(); y++) {
                    if ("intent:dormitory_attendance".equals(getMenuResponseList.get(i).getSubmenu().get(y).getSubmenuPath())) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * 切换语言，点击跳转到语言设置页面
     * @param view
     */
    public void languageClick(View view) {
        ARouter.getInstance().build("/moduleAppMine/languageActivity")
                .navigation();
    }

    /**
     * 清理缓存点击事件
     *
     * @param view
     */
    public void clearClick(View view) {

        // Example: a label of "0.0M" only toasts; "12.5M" shows the progress dialog, deletes the
        // folder on the main thread, and 3000 ms later the handler dismisses the dialog and sets
        // the label to "0.0M".
        if ("0.0M".equals(getClearSize())) {
            //如果等于0则提示不用清理
            Toast.makeText(this, R.string.module_app_mine_mineSetting_prompt_clean, Toast.LENGTH_SHORT).show();
        } else {
            //进行文件清理动作

            //显示dialog
            Message message = new Message();
            customDialog = new CustomDialog(this, ResUtils.getString(this,"module_app_mine_mineSetting_prompt_clearing"));
            customDialog.show();
            //清理缓存文件
            try {
                FileUtils.deleteFilesByDirectory(new File(this.getCacheDir().getPath()+"/picasso-cache"));
                message.what = 1;
            } catch (Exception e) {
                e.printStackTrace();
                message.what = 2;
            }

            // The three-second delay keeps the progress dialog visible even when deletion returns
            // at once; the result code was fixed above before posting.
            handler.sendMessageDelayed(message, 3000);


        }
    }

    /**
     * 退出登录
     *
     * @param view
     */
    public void dropClick(View view) {
        logoutDialog();
    }

    /**
     * 更新配置
     *
     * @param view
     */
    public void updateConfigClick(View view) {
        // Reset before each request so the success toast appears at most once per click even if
        // the callback reports success more than once.
        isShow = false;
        RequestUtil.updateConfig(true, new RequestUtil.RequestHandle() {
            @Override
            public void updateComplete(boolean updateScu) {
                if(!isShow && updateScu)
                {
                    isShow = true;
                    Toast.makeText(MineSettingActivity.this, ResUtils.getString(MineSettingActivity.this,"module_app_mine_mineSetting_updateConfig_suc"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 更新h5 module
     *
     * @param view
     */
    public void updateH5ModuleClick(View view) {

        RequestUtil.updateLocalH5(true, new RequestUtil.RequestHandle() {
            @Override
            public void updateComplete(boolean updateScu) {

                // The result is shown through runOnUiThread, so this callback may arrive off the
                // main thread; both success and failure get a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(updateScu){
                            Toast.makeText(MineSettingActivity.this, ResUtils.getString(MineSettingActivity.this,"module_app_mine_mineSetting_updateH5Module_suc"), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(MineSettingActivity.this, ResUtils.getString(MineSettingActivity.this,"module_app_mine_mineSetting_updateH5Module_fai"), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        });
    }


    public void insteadSignClick(View v) {
        ARouter.getInstance().build("/moduleAppMine/mSInsteadSignActivity").navigation();
    }

    /**
     * 退出弹框
     */
    private void logoutDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        View view = View.inflate(this, R.layout.dialog_mine_setting_logoutdialog, null);

        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_MineSetting_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_MineSetting_cancel);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs first, then the logout statistics event, then the dialog closes.
                logout();
                DataStatics.setDataStatics("logout");
                dialog.dismiss();

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * 隐藏dialog
     */
    private void dialogDismiss() {
        // The handler fires three seconds after the click, so the activity may be finishing by
        // then; the reference is nulled so a second call does nothing.
        if (!this.isFinishing()) {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
                customDialog = null;
            }
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        //跳回登录界面
        RestartLoginMgr.restarLogin();
    }


    public String getClearSize() {
        return clearSize;
    }

    public void setClearSize(String clearSize) {
        this.clearSize = clearSize;
    }
}
