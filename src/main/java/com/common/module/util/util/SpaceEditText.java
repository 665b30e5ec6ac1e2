/*
 * Groups the typed characters in fours with single spaces, as in "1234 5678 9", by rewriting the
 * text after each edit from a TextWatcher that every constructor registers. The watcher strips all
 * spaces and regroups the text. It replaces the whole text only when the result differs, then puts
 * the cursor back behind the same non-space character. It then passes the grouped text to the
 * listener, which runs after every edit even when nothing was rewritten. A flag stops the watcher
 * from reacting to its own replace call.
 */
package com.common.module.util.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 每 4 位自动加一个空格的输入框（如学号、卡号），每次变化后把带空格的文字交给 TextChangeListener。
 */
public class SpaceEditText extends AppCompatEditText {

    private static final int GROUP = 4;

    private TextChangeListener textChangeListener;
    /**
     * True only while afterTextChanged is rewriting; the nested afterTextChanged fired by
     * s.replace sees it and returns at once, so there is no recursion and the listener is called
     * once per edit, by the outer call.
     */
    private boolean formatting;

    public interface TextChangeListener {
        void textChange(String text);
    }

    public SpaceEditText(Context context) {
        super(context);
        init();
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    int selection = getSelectionEnd();
                    // Keep the cursor behind the same digit: count the non-space characters before it.
                    int digitsBefore = 0;
                    for (int i = 0; i < selection && i < s.length(); i++) {
                        if (s.charAt(i) != ' ') {
                            digitsBefore++;
                        }
                    }
                    // Replacing the whole text moves the cursor, which is why the count of
                    // characters before the cursor is taken first.
                    s.replace(0, s.length(), formatted);
                    int newSelection = 0;
                    int digits = 0;
                    // Walks the new text until digitsBefore non-space characters are passed; e.g.
                    // typing '5' after "1234" gives "12345" with the cursor at 5, so digitsBefore
                    // is 5, formatted is "1234 5", and the walk stops at 6, right after the 5.
                    while (newSelection < formatted.length() && digits < digitsBefore) {
                        if (formatted.charAt(newSelection) != ' ') {
                            digits++;
                        }
                        newSelection++;
                    }
                    setSelection(Math.min(newSelection, formatted.length()));
                    formatting = false;
                }
                if (textChangeListener != null) {
                    textChangeListener.textChange(formatted);
                }
            }
        });
    }

    /**
     * "12345678" → "1234 5678"
     */
    private static String format(String text) {
        // Only spaces are removed; letters or other characters stay and are grouped like digits.
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indexes 4, 8, 12 and so on, never at the end, so eight
            // characters give "1234 5678" and nine give "1234 5678 9".
            if (i > 0 && i % GROUP == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
