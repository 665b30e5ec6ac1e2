/*
 * One tab of the bottom bar. It inflates components_tabbar_item into itself and exposes its title,
 * icon and corner badge views, so TabbarView can set their text, colours and images.
 */
package com.common.module.components.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.module.components.R;

public class TabbarItemView extends LinearLayout {

    private TextView textView;
    private ImageView imageView;
    private TextView cornerTextView;

    public TabbarItemView(Context context) {
        this(context, null);
    }

    public TabbarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidge(context);
    }

    private void initWidge(Context context) {
        LayoutInflater.from(context).inflate(R.layout.components_tabbar_item, this);
        textView = findViewById(R.id.textView);
        imageView = findViewById(R.id.imageView);
        cornerTextView = findViewById(R.id.cornerTextView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getCornerTextView() {
        return cornerTextView;
    }

    /**
     * Zero or negative hides the badge but keeps its space, since INVISIBLE is used rather than
     * GONE. The number is still written, e.g. 0 sets the text "0".
     */
    public void setBadgeNum(int badgeNum) {
        if (badgeNum <= 0) {
            cornerTextView.setVisibility(INVISIBLE);
        } else {
            cornerTextView.setVisibility(VISIBLE);
        }
        cornerTextView.setText(badgeNum + "");
    }

}
