/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): the app's hooks into the picker: how an image
 * is shown and how a message reaches the user.
 */
package com.ypx.imagepicker.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    /** Shows the item in the view (by default the Uri, or the cropped file once there is one). */
    default void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        if (view instanceof ImageView && item != null) {
            if (item.getCropUrl() != null) {
                ((ImageView) view).setImageURI(android.net.Uri.fromFile(new java.io.File(item.getCropUrl())));
            } else {
                ((ImageView) view).setImageURI(item.getUri());
            }
        }
    }

    /** Tells the user something (by default a toast). */
    default void tip(Context context, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
