/*
 * Subclasses the library's camera surface view with no added behaviour; each of the three
 * constructors forwards its arguments unchanged to the matching superclass constructor.
 */
package com.dj.module.app.face.view;

import android.content.Context;
import android.util.AttributeSet;

import com.guo.android_extend.widget.CameraSurfaceView;

public class AppCameraSurfaceView extends CameraSurfaceView {

    public AppCameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppCameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCameraSurfaceView(Context context) {
        super(context);
    }
}
