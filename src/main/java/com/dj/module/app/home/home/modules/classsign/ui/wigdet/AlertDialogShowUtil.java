/*
 * Shows the three pre-sign-in prompts as AlertDialogs over an Activity. The location and Wi-Fi
 * prompts use the caller's activity, and on the positive button they open the matching system
 * settings screen. The Bluetooth prompt looks up the current activity instead, builds the dialog
 * on that activity's UI thread and reports the choice through LayoutShowCallBack. canShow gates
 * all three, so nothing is shown on a null or finishing activity.
 */
package com.dj.module.app.home.home.modules.classsign.ui.wigdet;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.home.R;

/**
 * 签到前的提示框：打开定位、打开WIFI和蓝牙、打开蓝牙
 */
public class AlertDialogShowUtil {

    /**
     * Receives the answer to showOpenBluetooth: comfirm for the positive button, and cancel for
     * the negative button or when no page can show the dialog.
     */
    public interface LayoutShowCallBack {
        void comfirm();

        void cancel();
    }

    /**
     * 提示打开定位服务，确定后跳转到系统定位设置
     */
    public static void showOpenLoaction(final Activity activity) {
        if (!canShow(activity)) {
            return;
        }
        // A null negative-button listener means that button only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.module_app_home_alert_title)
                .setMessage(R.string.module_app_home_alert_open_location)
                .setNegativeButton(R.string.module_app_home_alert_cancel, null)
                .setPositiveButton(R.string.module_app_home_alert_to_setting, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * 提示打开WIFI或蓝牙，确定后跳转到系统WIFI设置
     */
    public static void showOpenWIFIAndBluetoothAlert(final Activity activity) {
        if (!canShow(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.module_app_home_alert_title)
                .setMessage(R.string.module_app_home_alert_open_wifi_bluetooth)
                .setNegativeButton(R.string.module_app_home_alert_cancel, null)
                .setPositiveButton(R.string.module_app_home_alert_to_setting, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * 在当前页面提示打开蓝牙，结果交给回调；没有可用页面时按取消处理
     */
    public static void showOpenBluetooth(final LayoutShowCallBack callBack) {
        Activity activity = ActivityManager.getInstance().getActivity();
        // With no usable page the caller still gets cancel, so a flow that waits on the answer
        // does not stall.
        if (!canShow(activity)) {
            if (callBack != null) {
                callBack.cancel();
            }
            return;
        }
        // 扫描回调可能不在主线程，弹框放到页面的主线程上
        activity.runOnUiThread(() -> {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.module_app_home_alert_title)
                    .setMessage(R.string.module_app_home_alert_open_bluetooth)
                    .setNegativeButton(R.string.module_app_home_alert_cancel, (d, which) -> {
                        if (callBack != null) {
                            callBack.cancel();
                        }
                    })
                    .setPositiveButton(R.string.module_app_home_alert_open, (d, which) -> {
                        if (callBack != null) {
                            callBack.comfirm();
                        }
                    })
                    .create();
            // The back key and outside taps cannot close the dialog, so the callback always hears
            // from exactly one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    /**
     * True only for a non-null activity that is not finishing.
     */
    private static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
