/*
 * Subclasses the library's camera GL surface view without adding behaviour: both constructors and
 * both setAspectRatio overloads only forward their arguments to the superclass.
 */
package com.dj.module.app.face.view;

import android.content.Context;
import android.util.AttributeSet;

import com.guo.android_extend.widget.CameraGLSurfaceView;

public class AppCameraGLSurfaceView extends CameraGLSurfaceView {
    public AppCameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCameraGLSurfaceView(Context context) {
        super(context);
    }

    /**
     * Overridden only to pass the ratio through unchanged.
     */
    @Override
    public void setAspectRatio(double ratio) {
        super.setAspectRatio(ratio);
    }

    @Override
    public void setAspectRatio(int width, int height) {
        super.setAspectRatio(width, height);
    }
}
