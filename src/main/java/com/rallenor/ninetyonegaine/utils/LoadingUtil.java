/*
 * Creates a LoadingDialog whose window lets touches outside it pass to the windows behind. The
 * dialog is returned without being shown, so the caller shows and dismisses it.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.wega.library.loadingDialog.LoadingDialog;

/**
 * 加载对话框
 */

public class LoadingUtil {

    public static LoadingDialog showLoading(Context mContext) {
        LoadingDialog loadingDialog= new LoadingDialog(mContext);

        Window window = loadingDialog.getWindow();
        // The flag is passed as both value and mask, so only FLAG_NOT_TOUCH_MODAL changes.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

    return loadingDialog;
    }

}
