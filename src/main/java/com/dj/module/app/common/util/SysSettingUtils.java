/*
 * Shows a dialog saying a named permission was refused and, on confirm, opens this app's system
 * details screen where it can be granted; cancel only dismisses.
 */
package com.dj.module.app.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.dj.module.app.common.mgr.AppMgr;

public class SysSettingUtils {
	/**
	 * 去App的系统设置界面
	 */
	public static void toSysPermission(final Context context , String para) {
		// The context must be one that can host a dialog, such as an Activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("你已禁止授权示例应用读取" + para + "权限，可能造成该功能不能使用，如需使用请到设置里授予权限");
		builder.setTitle("提示");
		builder.setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent();
				// NEW_TASK lets startActivity work even when the context is not an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// The package URI comes from the global application, not from the passed context.
				intent.setData(Uri.fromParts("package", AppMgr.application.getPackageName(), null));
				context.startActivity(intent);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
}
