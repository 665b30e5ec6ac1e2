/*
 * Gives the image picker image loading through Glide and messages through a short toast.
 */
package com.dj.module.app.home.home.modules.parent.cropperPic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dj.module.app.home.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;

/**
 * 选图器的显示与提示：图片用 Glide 加载（已裁剪的用裁剪文件），提示用 Toast
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        // Targets that are not an ImageView, and null items, are ignored.
        if (!(view instanceof ImageView) || item == null) {
            return;
        }
        // When a cropped file is present, it is shown instead of the original picture.
        Object source = item.getCropUrl() != null ? new File(item.getCropUrl()) : item.getUri();
        // Full-screen previews load at natural size, while grid cells are resized to size by size
        // pixels and show a placeholder while loading.
        if (fullScreen) {
            Glide.with(view).load(source).into((ImageView) view);
        } else {
            Glide.with(view).load(source)
                    .override(size, size)
                    .placeholder(R.mipmap.uploading_photograph_icon)
                    .into((ImageView) view);
        }
    }

    @Override
    public void tip(Context context, String msg) {
        // A null message shows nothing.
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }
}
