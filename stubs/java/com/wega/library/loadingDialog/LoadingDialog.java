// Stub: small working replacement for the loading dialog library
// (com.wega.library.loadingDialog.LoadingDialog), which Maven does not serve. A plain Dialog
// with a spinner and a "loading" line; loading() shows it, and cancel()/dismiss()/isShowing()/
// getWindow()/setOnKeyListener() are the Dialog's own.
package com.wega.library.loadingDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, padding / 2, 0, 0);
        box.addView(text);

        setContentView(box);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    /** Shows the dialog. */
    public void loading() {
        show();
    }
}
