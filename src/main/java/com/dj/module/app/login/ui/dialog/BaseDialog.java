/*
 * Themed Dialog used by this module's tip dialogs. Its touch override hands each event to Dialog
 * unchanged.
 */
package com.dj.module.app.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


}
