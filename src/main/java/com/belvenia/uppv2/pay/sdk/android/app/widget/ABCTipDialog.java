/*
 * An alert with a fixed title, message and confirm button. The button has no listener, so pressing
 * it only closes the dialog.
 */
package com.belvenia.uppv2.pay.sdk.android.app.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 未安装中国农业银行App时的提示框
 */
public class ABCTipDialog extends AlertDialog {

    public ABCTipDialog(Context context) {
        super(context);
        setTitle("提示");
        setMessage("未检测到中国农业银行App, 请先安装后再支付");
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
    }
}
