package com.dj.module.app.common.calendar;

import android.graphics.Color;

/**
 * Middle fills range bands and selected fills the end circles. Selected text is drawn in white so it
 * stays readable on the end circles.
 */
public class CalendarColors {
    public static final int middleColor = Color.rgb(160,221,200);
    public static final int selectedColor = Color.rgb(13,175,123);
    public static final int middleTxtColor = Color.rgb(13,175,123);
    public static final int selectedTxtColor = Color.WHITE;

}
