/*
 * Shows short toasts for one Activity. Each toast is posted with runOnUiThread, so background
 * threads can call showToast.
 */
package com.belvenia.uppv2.pay.sdk.android.app.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {
    private final Activity mActivity;

    public ToastUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * 在主线程显示短提示
     */
    public void showToast(final String msg) {
        mActivity.runOnUiThread(() -> Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show());
    }
}
