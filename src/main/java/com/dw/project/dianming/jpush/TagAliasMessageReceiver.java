/*
 * Receives JPush results for tag, alias, tag-check and mobile-number operations. Each callback
 * first passes the result to the JPushMessageReceiver superclass. The tag and alias callbacks also
 * log the tags or alias when the result's error code is 0.
 */
package com.dw.project.dianming.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.common.module.util.util.L;

/**
 * 极光推送标签与别名操作回调
 */
public class TagAliasMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        // Only error code 0 is logged; a result with any other code leaves no log here.
        if (jPushMessage.getErrorCode() == 0) {
            L.i("设置推送标签成功：" + jPushMessage.getTags());
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            L.i("设置推送别名成功：" + jPushMessage.getAlias());
        }
    }
}
