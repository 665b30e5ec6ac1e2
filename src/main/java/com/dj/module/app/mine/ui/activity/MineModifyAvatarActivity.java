/*
 * Lets the user pick an image from the gallery, previews it downsampled to about screen size, and
 * writes it as a JPEG into the app's files directory under a name built from the current user id.
 * Setup shows any existing file and disables save. A successful pick stores the decoded image in
 * chosenBitmap and enables save. Saving compresses chosenBitmap to the path getAvatarFile builds,
 * then disables save again. The title's back text removes the activity through ActivityManager.
 */
package com.dj.module.app.mine.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.mine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 修改头像：从相册选择图片，预览后保存为当前用户的本地头像
 */
public class MineModifyAvatarActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * onActivityResult treats a result as a picked image only when it carries this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    private TextView tvBack;
    private TextView tvTitle;
    private ImageView ivAvatar;
    private Button btChoose;
    private Button btSave;

    /**
     * 选中的图片
     */
    private Bitmap chosenBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_modify_avatar);
        initView();
    }

    private void initView() {
        tvBack = findViewById(R.id.tv_PublicTitle_back);
        tvTitle = findViewById(R.id.tv_PublicTitle_title);
        ivAvatar = findViewById(R.id.iv_modifyAvatar_avatar);
        btChoose = findViewById(R.id.bt_modifyAvatar_choose);
        btSave = findViewById(R.id.bt_modifyAvatar_save);

        tvTitle.setText(R.string.module_app_mine_modifyAvatar_title);
        tvBack.setOnClickListener(this);
        btChoose.setOnClickListener(this);
        btSave.setOnClickListener(this);

        //显示已保存的头像
        File avatarFile = getAvatarFile();
        // A missing or undecodable file leaves the layout's default image in the preview.
        if (avatarFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(avatarFile.getAbsolutePath());
            if (bitmap != null) {
                ivAvatar.setImageBitmap(bitmap);
            }
        }
        // Save stays disabled until a picked image has been decoded, so the button cannot trigger
        // saveAvatar before then.
        btSave.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        } else if (id == R.id.bt_modifyAvatar_choose) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            try {
                // startActivityForResult throws when no app can handle ACTION_PICK for images;
                // that case shows the no-album message instead.
                startActivityForResult(intent, REQUEST_CODE_CHOOSE);
            } catch (Exception e) {
                Toast.makeText(this, R.string.module_app_mine_modifyAvatar_noAlbum, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.bt_modifyAvatar_save) {
            saveAvatar();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI return here, leaving the
        // preview and the save button as they were.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // getSampleSize opens the URI a second time to read only the image bounds, because the
            // stream opened here is used up by the full decode.
            options.inSampleSize = getSampleSize(uri);
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                Toast.makeText(this, R.string.module_app_mine_modifyAvatar_readFail, Toast.LENGTH_SHORT).show();
                return;
            }
            chosenBitmap = bitmap;
            ivAvatar.setImageBitmap(bitmap);
            btSave.setEnabled(true);
        } catch (Exception | OutOfMemoryError e) {
            Toast.makeText(this, R.string.module_app_mine_modifyAvatar_readFail, Toast.LENGTH_SHORT).show();
        }
    }

    private int getSampleSize(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in != null) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
        }
        // The limit is the longer screen side. On a 1080x2340 screen, an 8000x6000 image gives
        // 8000/2 = 4000 ≥ 2340, so the size doubles to 2; then 8000/4 = 2000 < 2340 stops the
        // loop, and it decodes at 4000x3000.
        int maxSize = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sampleSize = 1;
        // Powers of two suit inSampleSize. If the bounds read yields no size, the dimensions are
        // zero or negative, the loop never runs and 1 is returned.
        while (maxSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private void saveAvatar() {
        if (chosenBitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(getAvatarFile())) {
            // Writes a quality-90 JPEG over any earlier file for this user; save is then disabled
            // until another image is picked.
            chosenBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            btSave.setEnabled(false);
            Toast.makeText(this, R.string.module_app_mine_modifyAvatar_success, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.module_app_mine_modifyAvatar_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private File getAvatarFile() {
        // The name depends on UserMgr.getUserId(), so each user id has its own avatar file, and
        // loading and saving use the same path.
        return new File(getFilesDir(), "avatar_" + UserMgr.getUserId() + ".jpg");
    }
}
