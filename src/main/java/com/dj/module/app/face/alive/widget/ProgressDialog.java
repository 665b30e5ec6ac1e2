/*
 * A modal AlertDialog that shows a horizontal progress bar above a line of text. The constructor
 * builds the layout, setMaxProgress changes the upper bound, and refreshProgress moves the bar,
 * rewrites the text and closes the dialog once progress reaches the bound.
 */
package com.dj.module.app.face.alive.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dj.module.app.face.R;

public class ProgressDialog extends AlertDialog {
    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * Shared upper bound used by the bar, the text and the closing check. It stays at 100 until
     * setMaxProgress supplies a positive value.
     */
    private int maxProgress = 100;

    public ProgressDialog(Context context) {
        super(context);
        progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.dialog_horizontal_progress_bar, null);
        progressBar.setMax(maxProgress);
        tvProgress = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(progressBar);
        linearLayout.addView(tvProgress);
        // The four 50-pixel values pad the view inside the dialog, and touches outside the dialog
        // do not dismiss it.
        setView(linearLayout, 50, 50, 50, 50);
        setCanceledOnTouchOutside(false);
        setTitle(R.string.progress_dialog_registering_please_wait);
    }

    public void setMaxProgress(int maxProgress) {
        // Zero or negative bounds are ignored, so the previous bound stays in use.
        if (maxProgress > 0) {
            this.maxProgress = maxProgress;
            if (progressBar != null) {
                progressBar.setMax(maxProgress);
            }
        }
    }

    public void refreshProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        if (tvProgress != null) {
            // The format string receives the current value and the bound, for example 37 and 100.
            tvProgress.setText(getContext().getString(R.string.progress_dialog_batch_register, progress, maxProgress));
        }

        // Only an exact match closes the dialog: with a bound of 100, a call with 100 dismisses
        // it, but a jump from 99 to 101 leaves it open.
        if (progress == maxProgress) {
            dismiss();
        }
    }
}
