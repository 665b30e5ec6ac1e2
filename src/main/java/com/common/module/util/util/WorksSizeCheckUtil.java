/*
 * Watches a group of EditTexts and, after any one of them changes, reports whether every field
 * holds non-whitespace text. The report goes through one static IEditTextChangeListener, which
 * must be set with setChangeListener before typing. The last listener set receives reports from
 * every group. The button passed to the constructor is only stored.
 */
package com.common.module.util.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.common.module.util.Listener.IEditTextChangeListener;

/**
 * 多个输入框是否都已填写：每次输入变化时通知监听者 textChange(是否都已填写)，由监听者改按钮样式。
 * 按钮保持可点，点击时再逐项提示。
 */
public class WorksSizeCheckUtil {

    /**
     * Static, so shared by all textChangeListener instances; while null, edits are still checked
     * but nothing is reported.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * 检测输入框是否都有输入内容
     */
    public static class textChangeListener {
        /**
         * 输入框对应的提交按钮
         */
        private final Button button;
        private EditText[] editTexts;

        public textChangeListener(Button button) {
            this.button = button;
        }

        /**
         * All fields share one watcher; the first report comes only after the first edit, not at
         * registration.
         */
        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean hasAllValue = checkAllEdit();
                    if (mChangeListener != null) {
                        mChangeListener.textChange(hasAllValue);
                    }
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            return this;
        }

        /**
         * Trimming makes a field of only spaces count as empty; an empty array counts as filled
         * and returns true.
         */
        private boolean checkAllEdit() {
            for (EditText editText : editTexts) {
                if (editText.getText() == null || editText.getText().toString().trim().length() == 0) {
                    return false;
                }
            }
            return true;
        }
    }
}
