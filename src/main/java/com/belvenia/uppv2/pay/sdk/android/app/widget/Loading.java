/*
 * A dialog with no title that cannot be cancelled. It shows a spinner above fixed loading text
 * inside a padded white box, and code must dismiss it.
 */
package com.belvenia.uppv2.pay.sdk.android.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中提示框
 */
public class Loading extends Dialog {

    public Loading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key cannot close it, so every show needs a matching dismiss in code.
        setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        box.setBackgroundColor(Color.WHITE);
        box.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setText("加载中...");
        tv.setTextColor(Color.DKGRAY);
        box.addView(tv);
        setContentView(box);
    }
}
