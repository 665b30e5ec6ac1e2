/*
 * Collects a number and a single avatar image, checks the image, and sends both for upload.
 * Tapping the upload area asks for storage permission, then opens a single-image album picker;
 * onActivityResult validates the chosen picture and marks each check with a right or wrong icon.
 * The text listener, the picked image and prompt together decide whether the confirm button looks
 * enabled and whether clickConfirmUploadBtn lets request run. The outcome comes back as a bus
 * event that shows a toast and may close this screen.
 */
package com.dj.module.app.home.home.modules.uploadavatar.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SpaceEditText;
import com.common.module.util.util.UriToPath;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.util.SysSettingUtils;
import com.dj.module.app.common.util.ToastUtil;
import com.dj.module.app.common.util.WPopupWindow;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityUploadAvatarBinding;
import com.dj.module.app.home.home.modules.uploadavatar.ui.utils.AvatarJudgeUtils;
import com.dj.module.app.home.home.modules.uploadavatar.ui.utils.FileUtil;
import com.dj.module.app.home.home.modules.uploadavatar.ui.utils.GifSizeFilter;
import com.dj.module.app.home.home.modules.uploadavatar.ui.utils.Glide4Engine;
import com.dj.module.app.home.home.modules.uploadavatar.viewmodel.UploadAvatarViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import org.opencv.android.OpenCVLoader;

public class UploadAvatarActivity extends AppBaseActivity {

    private UploadAvatarViewModel viewModel;
    private ActivityUploadAvatarBinding mBinding;
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int WRITE_EXTERNAL_STORAGE_PERMISSION = 11;
    /**
     * True when the number field holds at least one non-space character; the text listener keeps
     * it current.
     */
    private boolean isNumber = false;
    /**
     * Image picked last; request sends it. It stays set even when that image failed a check.
     */
    private File file;
    /**
     * Null when no image was picked or the last one passed every check, otherwise the failed-check
     * labels joined by commas.
     */
    private String prompt = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置标题
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_uploadAvatar_title"));
        // The binding gets the toolbar and this activity, so layout expressions can use both.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_avatar);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);

        viewModel = ViewModelProviders.of(this).get(UploadAvatarViewModel.class);

        // initDebug only decides whether to log; setup continues whether or not the libraries
        // load.
        if (OpenCVLoader.initDebug()) {
            Log.i("CV", "Open CV Libraries loaded...");
        }

        initEven();
        initEditText();

    }

    private void initEven() {
        // Observing with this activity as lifecycle owner ties the subscription to the screen's
        // lifetime.
        LiveDataBus.get().with("MODULE_APP_HOME_SIGN_UPLOADAVATAR_EVEB", MessageModel.class).observe(this, event -> {
            switch (event.what) {
                // Code 1080 shows the event payload, cast to String, as the message.
                case 1080: {
                    Toast.makeText(this,(String)event.obj,Toast.LENGTH_SHORT).show();
                    break;
                }
                // Code 1079 reports success, then asks ActivityManager to remove this activity.
                case 1079: {
                    Toast.makeText(this,
                            getString(R.string.module_app_home_uploadAvatar_please_uploadAvatar_success),
                            Toast.LENGTH_SHORT).show();
                    ActivityManager.getInstance().removeActivity(this);
                    break;
                }
            }
        });
    }

    private void initEditText() {
        mBinding.etUploadAvatarNumber.setTextChangeListener(new SpaceEditText.TextChangeListener() {
            @Override
            public void textChange(String s) {
                // Spaces are removed before the blank check, so input of only spaces counts as no
                // number.
                if (CollectionUtils.isNotBlack(s.replaceAll(" ",""))){
                    isNumber = true;
                    isClickUploadBtn();
                }else {
                    isNumber = false;
                    isClickUploadBtn();
                }
            }
        });
    }

    /**
     * The value request uploads. In this class only setEdNumber writes it; the text listener
     * updates isNumber, not this field.
     */
    private String edNumber;

    public String getEdNumber() {
        return edNumber;
    }

    public void setEdNumber(String edNumber) {
        this.edNumber = edNumber;
    }

    public void clickUploadAvatar(View v) {
        checkPermission();
    }

    /**
     * The number is checked before the image. The image counts as present once the preview holds a
     * drawable; a picture that failed the checks in onActivityResult is refused like a missing one.
     */
    public void clickConfirmUploadBtn(View v) {
        if (!isNumber){
            Toast.makeText(this, ResUtils.getString(this, "module_app_home_uploadAvatar_please_inputNumber"), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mBinding.ivUploadAvatarUploadAvatar.getDrawable() == null || prompt != null) {
            Toast.makeText(this, ResUtils.getString(this, "module_app_home_uploadAvatar_please_uploadAvatar"), Toast.LENGTH_SHORT).show();
            return;
        }

        request();
    }

    /**
     * Changes only the button background, not whether it accepts clicks. The active colour needs
     * both a number and a preview drawable, e.g. a typed number with no image still gives the
     * inactive colour.
     */
    private void isClickUploadBtn() {
        if (isNumber){
            if (mBinding.ivUploadAvatarUploadAvatar.getDrawable() == null) {
                mBinding.btUploadAvatarConfirmUpload.setBackgroundResource(R.color.red_no_click_bt);
            }else {
                mBinding.btUploadAvatarConfirmUpload.setBackgroundResource(R.color.text_language);
            }
        }else {
            mBinding.btUploadAvatarConfirmUpload.setBackgroundResource(R.color.red_no_click_bt);
        }

    }

    /**
     * A bottom popup offering the album, which goes through the same permission check as the
     * upload area, or cancel.
     */
    private void showSelectAvatarDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_upload_avatar, null);
        final WPopupWindow popupWindow = new WPopupWindow(view);
        popupWindow.showAtLocation(getContentView(this), Gravity.BOTTOM, 0, 0);
        TextView tv_item_uploadAvatar_album = view.findViewById(R.id.tv_item_uploadAvatar_album);
        tv_item_uploadAvatar_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
                popupWindow.dismiss();
            }
        });

        TextView tv_item_uploadAvatar_cancel = view.findViewById(R.id.tv_item_uploadAvatar_cancel);
        tv_item_uploadAvatar_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //获取view
    private static View getContentView(Activity activity) {
        // android.R.id.content holds the views set by setContentView, so its first child is the
        // root of this screen's layout.
        ViewGroup view = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout content = view.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    private void checkPermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined gives one result for all requested permissions. Granted opens the
        // album, a denial that can still be explained shows a toast, and a denial with no
        // rationale left sends the user to system settings.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if(permission.granted){
                openAlbum();
            }else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtil.myToast("需要使用到读写内存权限", AppMgr.application);
            }else {
                SysSettingUtils.toSysPermission(this, "读写内存");
            }
        });
    }

    private void request() {
        // Spaces are stripped from the number before sending, and the picked file is sent with a
        // fixed file name and the type "image".
        viewModel.getUploadAvatar(edNumber.replace(" ",""),file, "digiin.jpg", "image");
    }


    private void openAlbum() {
        // Images only, at most one selection and no camera capture, so onActivityResult reads a
        // single Uri; the result returns under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider","test"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())    // for glide-V4
                .setOnSelectedListener((uriList, pathList) -> {
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked -> {
                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CODE_CHOOSE) && (resultCode == RESULT_OK) && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // maxSelectable(1) makes the first Uri the only one.
            Uri mUri = mSelected.get(0);

            String filePathByUri = UriToPath.getFilePathByUri(this, mUri);

            // Stored for upload before any check runs, so a failing image also replaces file.
            file = new File(filePathByUri);

            // Icon texts and prompt are cleared so results from an earlier pick don't carry over.
            mBinding.tvUploadAvatarFormatIcon.setText("");
            mBinding.tvUploadAvatarSizeIcon.setText("");
            mBinding.tvUploadAvatarDimensionIcon.setText("");
            mBinding.tvUploadAvatarClearIcon.setText("");

            prompt = null;

            boolean validWidthHeight = true;
            boolean validSize = true;
            boolean validJPG = true;
            boolean validBlurry = true;

            // The checks run in a fixed order: dimensions, size, format, clarity. Each failure
            // appends its label after a full-width comma, so a picture failing size (120 K) and
            // format gives "大小120K，格式".
            if (!AvatarJudgeUtils.validWithHeight(mUri)) {
                validWidthHeight = false;
                prompt = "尺寸"+AvatarJudgeUtils.getWithHeight(mUri)+"像素";
            }

            if (!AvatarJudgeUtils.validSize(mUri)) {
                validSize = false;
                if (CollectionUtils.isNotBlack(prompt)){
                    prompt += "，大小"+AvatarJudgeUtils.getSize(mUri)+"K";
                }else {
                    prompt = "大小"+AvatarJudgeUtils.getSize(mUri)+"K";
                }
            }

            if (!AvatarJudgeUtils.validJPG(mUri)) {
                validJPG = false;
                if (CollectionUtils.isNotBlack(prompt)){
                    prompt += "，格式";
                }else {
                    prompt = "格式";
                }
            }

            if (!AvatarJudgeUtils.validBlurry(FileUtil.getFilePathFromContentUri(mUri, getContentResolver()))) {
                validBlurry = false;
                if (CollectionUtils.isNotBlack(prompt)){
                    prompt += "，清晰度";
                }else {
                    prompt = "清晰度";
                }
            }

            // One note lists every failed check at once, while the toast further down names only
            // the first.
            if (validWidthHeight == false || validSize == false || validJPG == false || validBlurry == false) {
                mBinding.tvUploadAvatarPrompt.setText("注：你选择的图片"+prompt+"不符合要求，请重新选择");
            }else {
                mBinding.tvUploadAvatarPrompt.setText("");
            }


            // Each check sets its own right or wrong icon, independent of the others.
            if (validWidthHeight) {
                mBinding.tvUploadAvatarDimensionIcon.setBackgroundResource(R.mipmap.common_tip_right_icon);
            } else {
                mBinding.tvUploadAvatarDimensionIcon.setBackgroundResource(R.mipmap.common_tip_wrong_icon);
            }

            if (validSize) {
                mBinding.tvUploadAvatarSizeIcon.setBackgroundResource(R.mipmap.common_tip_right_icon);
            } else {
                mBinding.tvUploadAvatarSizeIcon.setBackgroundResource(R.mipmap.common_tip_wrong_icon);
            }

            if (validJPG) {
                mBinding.tvUploadAvatarFormatIcon.setBackgroundResource(R.mipmap.common_tip_right_icon);
            } else {
                mBinding.tvUploadAvatarFormatIcon.setBackgroundResource(R.mipmap.common_tip_wrong_icon);
            }

            if (validBlurry) {
                mBinding.tvUploadAvatarClearIcon.setBackgroundResource(R.mipmap.common_tip_right_icon);
            } else {
                mBinding.tvUploadAvatarClearIcon.setBackgroundResource(R.mipmap.common_tip_wrong_icon);
            }

            try {
                // The preview is filled even when checks failed; that is why clickConfirmUploadBtn
                // tests prompt as well as the drawable. If loading throws, the preview and
                // placeholder stay as they were.
                Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mUri);
                mBinding.ivUploadAvatarAdd.setVisibility(View.GONE);
                mBinding.ivUploadAvatarUploadAvatar.setImageBitmap(bitmap2);
            } catch (Exception e) {

            }

            // The toast reports only the first failing check in the order dimensions, size,
            // format, clarity. The button colour is refreshed only when all pass, after the
            // preview is set so the drawable is present.
            if (validWidthHeight) {
                if (validSize) {
                    if (validJPG) {
                        if (validBlurry) {
                            try {
                                isClickUploadBtn();
                            }catch (Exception e){

                            }
                        } else {
                            Toast.makeText(this, ResUtils.getString(this, "module_app_home_uploadAvatar_please_blurry_avatar"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, ResUtils.getString(this, "module_app_home_uploadAvatar_please_wrongFormat_avatar"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, ResUtils.getString(this, "module_app_home_uploadAvatar_wrongBigness_avatar"), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, ResUtils.getString(this, "module_app_home_uploadAvatar_wrongSize_avatar"), Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the album only for request code WRITE_EXTERNAL_STORAGE_PERMISSION with a non-empty
        // result whose first entry is granted; any other result is ignored.
        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        }
    }
}
