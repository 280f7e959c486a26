package com.belvenia.uppv2.pay.sdk.android.app.widget.pwd;

import android.content.Context;

/**
 * 密码键盘的结果回调
 */
public interface ResultCallback {
    /**
     * 密码输入完成, 密码由 UPayMsgView.getPassword() 取得
     */
    void response(Context context, String mchntId);

    /**
     * 其他验证方式 / 忘记密码
     */
    void other(String msg);

    /**
     * 关闭键盘
     */
    void closex();
}
