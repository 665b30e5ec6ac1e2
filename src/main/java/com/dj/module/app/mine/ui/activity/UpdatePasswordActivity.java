/*
 * Lets the user change the password: a click on the confirm button reads the three fields, checks
 * them in order, and on success calls UpdatePwdViewModel.update and shows a Lottie loading dialog.
 * The view model's handle LiveData, observed in initEven, reports the outcome by code; each code
 * closes the loading dialog and shows a toast, and only 515 also closes the screen through
 * ActivityManager. Back also goes through ActivityManager.removeActivity.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.AppValidationUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.viewmodel.UpdatePwdViewModel;

public class UpdatePasswordActivity extends AppBaseActivity implements View.OnClickListener {
    TextView tvBack;
    TextView tvTitle;
    EditText edOriginalPwd;
    EditText edNewPwd;
    EditText edConfirmPwd;
    Button btDetermine;

    /**
     * Created by lottie() after a valid submit and dismissed by the result observer.
     */
    private LottieDialog lottieDialog;
    private UpdatePwdViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_setting_account_updatepwd);
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(UpdatePwdViewModel.class);

        initView();
        initEven();
    }

    protected void initView() {
        tvBack = (TextView) findViewById(R.id.tv_PublicTitle_back);
        tvTitle = (TextView) findViewById(R.id.tv_PublicTitle_title);
        edOriginalPwd = (EditText) findViewById(R.id.ed_UpdatePwd_originalpwd);
        edNewPwd = (EditText) findViewById(R.id.ed_UpdatePwd_newpwd);
        edConfirmPwd = (EditText) findViewById(R.id.ed_UpdatePwd_confirmpwd);
        btDetermine = (Button) findViewById(R.id.bt_UpdatePwd_determine);


        tvTitle.setText(R.string.module_app_mine_UpdatePwd_updPassword_topTitle);
        tvBack.setOnClickListener(this);
        btDetermine.setOnClickListener(this);
    }

    private void initEven() {
        viewModel.getHandleLiveEven().observe(this, handleModel -> {
            // Codes 0 and 516 both carry a message string in obj that is toasted as is; 515 uses a
            // fixed success string instead.
            switch (handleModel.what) {
                case 0:
                    // The dismiss is skipped while the activity is finishing, matching lottie(),
                    // which does not create the dialog in that state.
                    if (!this.isFinishing()) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, (String) handleModel.obj, Toast.LENGTH_SHORT).show();
                    break;

                case 515:
                    if (!this.isFinishing()) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, R.string.module_app_mine_UpdatePwd_success, Toast.LENGTH_SHORT).show();

                    //更改成功，关闭当前页面
                    ActivityManager.getInstance().removeActivity(this);
                    break;

                case 516:
                    if (!this.isFinishing()) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, (String) handleModel.obj, Toast.LENGTH_SHORT).show();
                    break;
            }

        });
    }

    @Override
    public void onClick(View view) {
        // Both the back view and the confirm button send clicks here; they are told apart by id.
        int id = view.getId();
        if (id == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        } else if (id == R.id.bt_UpdatePwd_determine) {
            //原始密码
            String originlPwd = edOriginalPwd.getText().toString();

            //新密码
            String newPwd = edNewPwd.getText().toString();

            //确认新密码
            String confirmPwd = edConfirmPwd.getText().toString();

            //整体的条件判断
            if ("".equals(originlPwd)) {
                // The first failed check wins: with all three fields empty only the old-password
                // prompt appears, and the format rule is checked only when none is empty.
                Toast.makeText(this, R.string.module_app_mine_UpdatePwd_prompt_oldpassword_notnull, Toast.LENGTH_LONG).show();
            } else if ("".equals(newPwd)) {
                Toast.makeText(this, R.string.module_app_mine_UpdatePwd_prompt_newpassword_notnull, Toast.LENGTH_LONG).show();
            } else if ("".equals(confirmPwd)) {
                Toast.makeText(this, R.string.module_app_mine_UpdatePwd_prompt_inputConfirmPwd, Toast.LENGTH_LONG).show();
            } else if (!AppValidationUtils.isPassword(originlPwd) || !AppValidationUtils.isPassword(newPwd) || !AppValidationUtils.isPassword(confirmPwd)) {
                // All three entries, the old password included, must pass
                // AppValidationUtils.isPassword before the two new entries are compared.
                Toast.makeText(this, R.string.module_app_mine_UpdatePwd_prompt_inputMixedPwd, Toast.LENGTH_LONG).show();
            } else if (!confirmPwd.equals(newPwd)) {
                //两次密码输入不相同
                Toast.makeText(this, R.string.module_app_mine_UpdatePwd_prompt_confirmPwdNotSame, Toast.LENGTH_LONG).show();
            } else {
                //满足进行修改密码
                viewModel.update(originlPwd, newPwd, getApplication());
                // The loading dialog is created after the request is issued, and lottie() skips it
                // when the activity is finishing.
                lottie();
            }
        }

    }

    private void lottie() {
        if (!this.isFinishing()) {
            lottieDialog = new LottieDialog(this);
            lottieDialog.show();
        }
    }

}
