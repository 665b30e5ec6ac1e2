/*
 * Stand-in for android-extend (com.guo.android_extend.widget): the surface the camera preview of
 * the face screens goes to. The stand-in opens no camera; it is a plain SurfaceView.
 */
package com.guo.android_extend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
