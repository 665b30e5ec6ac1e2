/*
 * Lets the user type one temperature reading and submit it. onCreate binds the layout, gets the
 * view model and injects the frequence and count extras, which initView then shows. clickSubmit
 * range-checks the typed text. A valid value goes to the view model's addUserTemp, whose callback
 * toasts the outcome. On success the callback also posts code 1097 on another bus channel and
 * removes this activity. An invalid value shows an error dialog instead.
 */
package com.dj.module.app.home.home.modules.temperature.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityWriteTemperatureBinding;
import com.dj.module.app.home.home.modules.temperature.viewmodel.WriteTemperatureViewModel;

public class WriteTemperatureActivity extends AppBaseActivity {
    /**
     * Both are filled from intent extras by the ARouter injection in onCreate and stay 0 if no
     * extra is given.
     */
    int count;
    int frequence;
    private ActivityWriteTemperatureBinding mBinding;
    private WriteTemperatureViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_write_title));
        this.mBinding = (ActivityWriteTemperatureBinding) DataBindingUtil.setContentView(this, R.layout.activity_write_temperature);
        this.mBinding.setToolBar(getToolBar());
        this.mBinding.setActivity(this);
        this.viewModel = ViewModelProviders.of(this).get(WriteTemperatureViewModel.class);
        // Must run before initView, which reads frequence and count. If initView ran first, the
        // text would show 0 for both.
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        this.mBinding.tvWriteNum.setText(getString(R.string.module_app_home_temperature_write_num1) + this.frequence + getString(R.string.module_app_home_temperature_write_num2) + this.count + getString(R.string.module_app_home_temperature_write_num3));
    }

    public void clickSubmit(View view) {
        String st = this.mBinding.etWriteTemteature.getText().toString();
        boolean valid;
        try {
            // The blank check runs first and short-circuits, so parsing only happens on non-blank
            // text. The range is inclusive: "35" and "45" pass, while "34.9" and "45.1" fail. Text
            // such as "abc" makes parseFloat throw, and that exception is caught below.
            valid = CollectionUtils.isNotBlack(st) && 35.0f <= Float.parseFloat(st) && Float.parseFloat(st) <= 45.0f;
        } catch (NumberFormatException e) {
            // Input that is not a number counts as invalid
            valid = false;
        }
        if (valid) {
            initEven(st);
        } else {
            showErrorDialog();
        }
    }

    private void initEven(String value) {
        WriteTemperatureViewModel writeTemperatureViewModel = this.viewModel;
        // The typed text itself is passed on, not the parsed float, so "36.50" keeps its trailing
        // zero.
        writeTemperatureViewModel.addUserTemp(value, new WriteTemperatureViewModel.userTempCallBack() {
            @Override
            public void success() {
                Toast.makeText(WriteTemperatureActivity.this, WriteTemperatureActivity.this.getString(R.string.module_app_home_temperature_measurement_submitSuc), 0).show();
                // Posts code 1097 on the measurement channel, then removes this activity from
                // ActivityManager. The fail branch only toasts the message and leaves the screen
                // open for another try.
                LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB").postValue(new MessageModel(1097));
                ActivityManager.getInstance().removeActivity(WriteTemperatureActivity.this);
            }

            @Override
            public void fail(String message) {
                Toast.makeText(WriteTemperatureActivity.this, message, 0).show();
            }
        });
    }

    private void showErrorDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View errorView = View.inflate(this, R.layout.error_dialog, null);
        TextView errorText = (TextView) errorView.findViewById(R.id.tv_error_submit);
        // A tap on tv_error_submit closes the dialog from inside its own view. Otherwise the
        // dialog keeps AlertDialog's default cancel behaviour.
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(errorView);
        dialog.show();
    }
}
