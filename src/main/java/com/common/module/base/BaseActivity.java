package com.common.module.base;

import androidx.appcompat.app.AppCompatActivity;

import com.common.module.util.util.L;

/**
 * 基础activity
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Logs every destruction with the activity's toString, for lifecycle tracing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.e("Activity Destroy", this.toString());
    }
}
