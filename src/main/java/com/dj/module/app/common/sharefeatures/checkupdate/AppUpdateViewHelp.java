/*
 * Asks CheckUpdateViewModel for the server's update info and, when the installed version code is
 * older, shows an update dialog on the current Activity. isUpdate picks forced or normal mode by
 * comparing the local build with forceBuild and build. isJudgePushFrequency limits how often the
 * dialog appears, using marker keys in shared preferences. showAppUpdateDialog builds the dialog;
 * its button opens the update URL, and it logs an update or cancel event through DataStatics. The
 * two flags passed down set whether a tap outside closes the dialog and whether Back is blocked.
 */
package com.dj.module.app.common.sharefeatures.checkupdate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.SystemUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.R;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;

public class AppUpdateViewHelp {

    private Context context;

    private AppCheckUpdateResponse response;

    /**
     * Read once in the constructor from the installed package, then compared with the server's
     * build numbers.
     */
    private int build;//本地当前版本号

    public AppUpdateViewHelp(Context context, AppCheckUpdateResponse response) {
        this.context = context;
        this.response = response;

        build = SystemUtils.getVersionCode(context);
    }

    /**
     * Entry point; the dialog is shown on the Activity that is current when the reply arrives.
     */
    public static void checkUpdate(){
        CheckUpdateViewModel.UpdateCallBack updateCallBack = new CheckUpdateViewModel.UpdateCallBack() {
            @Override
            public void handleResponse(AppCheckUpdateResponse appCheckUpdateResponse) {
                Activity activity = ActivityManager.getInstance().getActivity();
                AppUpdateViewHelp checkUpdate = new AppUpdateViewHelp(activity, appCheckUpdateResponse);
                checkUpdate.showAlert();
            }
        };
        CheckUpdateViewModel.getAppCheckUpdte(updateCallBack);
    }

    private void showAlert() {
        isUpdate();
    }

    /**
     * 是否更新
     */
    public void isUpdate() {
        // The forced check runs first. For example, local build 5 with forceBuild 6 and build 8
        // gives forced mode (false, false), even though a normal update also applies. If the local
        // build is at least both values, nothing is shown.
        if (build < response.getForceBuild()) {//强制升级
            isJudgePushFrequency(false, false);
        } else if (build < response.getBuild()) {//普通更新
            // With isForce, the normal texts are shown, but a tap outside no longer closes the
            // dialog (false, true).
            if (response.isForce()) {
                isJudgePushFrequency(false, true);
            } else {
                isJudgePushFrequency(true, true);
            }
        }
    }

    /**
     * 判断更新规则
     */
    private void isJudgePushFrequency(boolean b, boolean normal) {
        // b is the close-on-outside-tap flag, and normal picks the texts and leaves Back active.
        // Value 1 keys on today's date string, so the dialog shows at most once per day. Value 3
        // keys on the server build, so it shows once per offered version. Value 2 shows every
        // time, and any other value shows nothing.
        if (1 == response.getPushFrequency()) {//每日一次
            // 当前时间字符串
            String nowDateShort = TimeUtils.getNowDateShort();
            // The key is written before the dialog is shown, so closing it today still stops it
            // from coming back until the date string changes.
            if (SharePreferenceUtils.contains(context, nowDateShort)) {
            } else {
                SharePreferenceUtils.put(context, nowDateShort, nowDateShort);
                showAppUpdateDialog(b, normal);
            }
        } else if (2 == response.getPushFrequency()) {//每次更新
            showAppUpdateDialog(b, normal);
        } else if (3 == response.getPushFrequency()) {//每个版本一次
            // The build number as a string is the key, so a newer build with a different number
            // shows again.
            if (SharePreferenceUtils.contains(context, String.valueOf(response.getBuild()))) {
            } else {
                SharePreferenceUtils.put(context, String.valueOf(response.getBuild()), String.valueOf(response.getBuild()));
                showAppUpdateDialog(b, normal);
            }
        }
    }

    /**
     * 调用系统弹窗
     */
    public void showAppUpdateDialog(boolean b, boolean normal) {
        //创建对话框
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Only forced mode blocks Back; in normal mode Back cancels the dialog and fires the
        // cancel listener.
        if (!normal) {
            //取消返回键
            dialog.setOnKeyListener(keylistener);
        }
        //设置点击外部是否可消除
        dialog.setCanceledOnTouchOutside(b);
        // 获取布局View
        View view = View.inflate(context, R.layout.activity_appcheck_updatedialog, null);
        // Views are looked up in the inflated layout before it is attached with setView.
        TextView tv_Update_title = view.findViewById(R.id.tv_home_Update_title);
        TextView tv_Update_content = view.findViewById(R.id.tv_home_Update_content);
        // normal uses title/content; forced mode uses forceTitle/forceContent from the same reply.
        if (normal) {//普通更新
            tv_Update_title.setText(response.getTitle());
            tv_Update_content.setText(response.getContent());
        } else {//强制更新
            tv_Update_title.setText(response.getForceTitle());
            tv_Update_content.setText(response.getForceContent());
        }
        Button bt_Update_ok = view.findViewById(R.id.bt_home_Update_updateNow);
        bt_Update_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开更新地址
                Uri uri = Uri.parse(response.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                // The update event is logged with the server build. dismiss() does not fire the
                // cancel listener, so one button tap records only the update, not also a cancel.
                DataStatics.setDataStatics("version_update", "operation", "update", "build", "" + response.getBuild());
                dialog.dismiss();
            }
        });

        // Fires on Back or an outside tap when those are allowed, but not on the dismiss after the
        // update button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DataStatics.setDataStatics("version_update", "operation", "cancel", "build", "" + response.getBuild());
            }
        });

        //设置布局
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Returns true only for the first Back press, with repeat count 0, so the forced dialog cannot
     * be closed that way; every other key passes through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                //表示为返回键
                return true;
            } else {
                return false; //默认返回 false
            }
        }
    };
}
