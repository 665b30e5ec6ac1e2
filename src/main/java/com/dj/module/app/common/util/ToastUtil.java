package com.dj.module.app.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dj.module.app.common.R;

public class ToastUtil {
    //自定义toast
    private static Toast toast;

    /**
     * One Toast is shared by all calls and holds only the application context. A new view
     * is inflated and set on each call.
     */
    public static void myToast(String msg, Context context) {
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }
        ConstraintLayout toastLayout = (ConstraintLayout) LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.activity_toast, null);
        TextView toastMessage = toastLayout.findViewById(R.id.tv_toast);
        toastMessage.setText(msg);
        toast.setView(toastLayout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
