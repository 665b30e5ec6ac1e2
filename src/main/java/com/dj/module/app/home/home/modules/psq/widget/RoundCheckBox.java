/*
 * Check box whose two shorter constructors chain to the three-argument one. That call passes the
 * theme's radioButtonStyle attribute as the default style, so the box takes radio button styling
 * unless the layout overrides it.
 */
package com.dj.module.app.home.home.modules.psq.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dj.module.app.home.R;

/**
 * @name 自定义单选按钮
 */
public class RoundCheckBox extends AppCompatCheckBox {
    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
