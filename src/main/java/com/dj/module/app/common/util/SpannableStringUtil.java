/*
 * Builds colored text: setNumColor marks every ASCII digit red, and showTextStyle recolors one
 * range of a TextView's existing text.
 */
package com.dj.module.app.common.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpannableStringUtil {

    public static SpannableStringBuilder setNumColor(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            // One span per digit character, so "共3项12" gets red spans at indexes 1, 3 and 4;
            // non-ASCII digits stay uncolored.
            if (c >= '0' && c <= '9') {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                builder.setSpan(colorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private void CalculationNumber(TextView tv, int width, int length) {
        do {
            width /= 10;
        } while (width > 0);
    }
    public static void showTextStyle(TextView view,int a,int b,int color){
        // Rebuilds from the plain string, so spans already on the view are dropped; a is
        // inclusive, b exclusive, and both must lie within the text.
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText().toString());
        ForegroundColorSpan span= new ForegroundColorSpan(color);
        builder.setSpan(span, a, b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(builder);
    }
}
