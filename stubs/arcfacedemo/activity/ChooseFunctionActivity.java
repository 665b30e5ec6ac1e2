/*
 * Stand-in for the ArcSoft face SDK demo's function screen (/common/ChooseFunctionActivity, outside
 * code around the face engine): activate the engine, enrol or verify the logged-in user's face
 * through the project's /common/alive_face_detector screen.
 */
package arcfacedemo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.face.R;
import com.dj.module.app.face.models.DetectorType;
import com.dj.module.app.face.utils.FaceUtils;

/**
 * 人脸功能选择：激活引擎、人脸录入、人脸验证（当前登录用户）
 */
public class ChooseFunctionActivity extends AppBaseActivity implements View.OnClickListener {

    private TextView tvActiveState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_function);
        tvActiveState = findViewById(R.id.tv_choose_function_active_state);
        findViewById(R.id.bt_choose_function_active).setOnClickListener(this);
        findViewById(R.id.bt_choose_function_register).setOnClickListener(this);
        findViewById(R.id.bt_choose_function_verify).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_choose_function_active) {
            FaceUtils.activeEngine(actived -> {
                tvActiveState.setText(actived ? R.string.module_app_face_active_success : R.string.module_app_face_active_failed);
                Toast.makeText(ChooseFunctionActivity.this, tvActiveState.getText(), Toast.LENGTH_SHORT).show();
            });
        } else if (id == R.id.bt_choose_function_register) {
            startFaceDetector(DetectorType.Entering);
        } else if (id == R.id.bt_choose_function_verify) {
            startFaceDetector(DetectorType.Verify);
        }
    }

    private void startFaceDetector(DetectorType type) {
        ARouter.getInstance().build("/common/alive_face_detector")
                .withInt("typeInt", type.getType())
                .withString("userid", UserMgr.getUserId())
                .navigation(this);
    }
}
