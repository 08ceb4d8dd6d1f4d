/*
 * Lays out the dialog in code, with no layout resource: a vertical LinearLayout holds the title,
 * the bar and the right-aligned percent text. The constructor keeps the bar and the text in fields
 * so that setProgress can update both together.
 */
package com.rallenor.ninetyonegaine.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Download progress of an app update: a title, a horizontal bar and the percentage. It cannot be
 * closed by touching outside.
 */
public class AppUpdateProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentText;

    public AppUpdateProgressDialog(Context context) {
        super(context);
        // 20dp converted to pixels: at density 3.0, pad is 60px and the bar's top margin of pad /
        // 2 is 30px.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        // At least 80% of the screen width, for example 864px on a display 1080px wide.
        root.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));

        TextView title = new TextView(context);
        title.setText("正在下载新版本");
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        root.addView(title);

        // The horizontal style attribute turns the default spinner into a bar that shows progress.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = pad / 2;
        root.addView(progressBar, barParams);

        percentText = new TextView(context);
        percentText.setTextColor(Color.DKGRAY);
        percentText.setGravity(Gravity.END);
        percentText.setText("0%");
        root.addView(percentText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(int progress) {
        // The bar clamps the value to 0..100, but the text shows the raw number, so 120 gives a
        // full bar and "120%".
        progressBar.setProgress(progress);
        percentText.setText(progress + "%");
    }
}
