/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a time picker in an AlertDialog. One
 * NumberPicker per field that setType enables (year, month, day, hour, minute, second), each with
 * its label; the days follow the chosen year and month. The submit button calls
 * OnTimeSelectListener.onTimeSelect with the chosen date, the cancel button closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mOptions;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private LinearLayout mContent;
    private AlertDialog mDialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.mOptions = builder;
    }

    private Calendar initialDate() {
        return mOptions.date != null ? (Calendar) mOptions.date.clone() : Calendar.getInstance();
    }

    private View createContent() {
        Calendar date = initialDate();
        mContent = new LinearLayout(mOptions.context);
        mContent.setOrientation(LinearLayout.HORIZONTAL);
        mContent.setGravity(Gravity.CENTER);
        mContent.setBackgroundColor(mOptions.bgColor);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (mOptions.type == null || i >= mOptions.type.length || !mOptions.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(mOptions.context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            int value = i == 1 ? date.get(FIELDS[i]) + 1 : date.get(FIELDS[i]);
            picker.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            picker.setWrapSelectorWheel(mOptions.cyclic);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    updateDays();
                }
            });
            mPickers[i] = picker;
            mContent.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            if (mOptions.labels != null && i < mOptions.labels.length && mOptions.labels[i] != null) {
                TextView label = new TextView(mOptions.context);
                label.setText(mOptions.labels[i]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize);
                label.setPadding(4, 0, 12, 0);
                mContent.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        updateDays();
        return mContent;
    }

    /** Limits the day picker to the days of the chosen year and month. */
    private void updateDays() {
        NumberPicker dayPicker = mPickers[2];
        if (dayPicker == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = mPickers[0] != null ? mPickers[0].getValue() : initialDate().get(Calendar.YEAR);
        int month = mPickers[1] != null ? mPickers[1].getValue() : initialDate().get(Calendar.MONTH) + 1;
        c.set(year, month - 1, 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date the pickers show now. */
    public Date getTime() {
        Calendar c = initialDate();
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] == null) {
                continue;
            }
            if (i == 2) {
                continue;
            }
            c.set(FIELDS[i], i == 1 ? mPickers[i].getValue() - 1 : mPickers[i].getValue());
        }
        if (mPickers[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(mPickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c.getTime();
    }

    public void show() {
        if (mDialog == null) {
            TextView title = new TextView(mOptions.context);
            title.setText(mOptions.textTitle);
            title.setTextColor(mOptions.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.titleSize);
            title.setBackgroundColor(mOptions.titleBgColor);
            title.setGravity(Gravity.CENTER);
            title.setPadding(16, 24, 16, 24);
            // The picker always opens in an AlertDialog whose buttons belong to the dialog,
            // whatever isDialog holds. Android-PickerView draws its own title bar with the cancel
            // and submit buttons. Unless isDialog is true, it shows the picker at the bottom of
            // the activity window instead of in a dialog.
            mDialog = new AlertDialog.Builder(mOptions.context)
                    .setCustomTitle(title)
                    .setView(createContent())
                    .setPositiveButton(mOptions.textSubmit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mOptions.timeSelectListener != null) {
                                // The listener gets the row of pickers as its View.
                                // Android-PickerView passes the view that was handed to
                                // show(View), or null after a plain show().
                                mOptions.timeSelectListener.onTimeSelect(getTime(), mContent);
                            }
                        }
                    })
                    .setNegativeButton(mOptions.textCancel, null)
                    .create();
            mDialog.setCanceledOnTouchOutside(mOptions.cancelable);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mOptions.submitColor);
                    mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mOptions.cancelColor);
                }
            });
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
