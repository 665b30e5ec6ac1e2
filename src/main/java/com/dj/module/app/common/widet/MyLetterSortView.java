/*
 * Vertical index bar that draws the 27 entries of LETTERS in equal-height cells and maps a
 * finger's y position to one entry. While pressed it tints its background, highlights the chosen
 * entry, reports each newly entered entry to the listener and shows it in the optional TextView.
 * Lifting or cancelling clears the choice, the background and the TextView. The choose field links
 * touch handling to onDraw.
 */
package com.dj.module.app.common.widet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧 A-Z 字母索引条: 按住或滑动时回调当前字母, 并在中间的 TextView 中显示, 松开后隐藏.
 */
public class MyLetterSortView extends View {

    /**
     * The order here is the top-to-bottom drawing order and the index used by touch; the "#" cell
     * sits below Z.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView mTextDialog;
    private final Paint paint = new Paint();
    /**
     * 当前按住的字母序号, -1 为没有按住
     */
    private int choose = -1;

    public MyLetterSortView(Context context) {
        this(context, null);
    }

    public MyLetterSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLetterSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * 中间显示当前字母的 TextView
     */
    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each cell is height / 27: a 540 px view gives 20 px cells.
        float singleHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2196F3") : Color.parseColor("#666666"));
            paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float xPos = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline is the cell centre minus half of descent plus ascent; ascent is
            // negative, so this moves the baseline down until the glyph is centred on, e.g., y =
            // 10 for row 0 of a 20 px cell.
            float yPos = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is not consumed and no letter is reported.
        if (!isEnabled()) {
            return false;
        }
        final int action = event.getAction();
        // Truncation maps y to a cell: with height 540, y = 130 gives 130 / 540 × 27 = 6.5, which
        // is index 6, "G". Values just above the top truncate toward zero and give 0. A y at or
        // past the bottom gives 27 or more and is ignored below.
        final int c = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // Resetting to -1 means pressing the same letter again reports it anew.
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundColor(Color.parseColor("#22000000"));
                // The listener fires only on entering a new cell, not on every move within one.
                if (choose != c && c >= 0 && c < LETTERS.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming here, including moves that leave the
        // view.
        return true;
    }
}
