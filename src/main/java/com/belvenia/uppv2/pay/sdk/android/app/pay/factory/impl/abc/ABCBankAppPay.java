/*
 * An AbstractPayMethods subclass whose arousePay forwards its receiver and arguments to Utils.rL;
 * it also carries three public per-instance fields for an Activity, a notify listener and an
 * ABCTipDialog.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.abc;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.pay.sdk.android.app.widget.ABCTipDialog;

public class ABCBankAppPay extends AbstractPayMethods {

    /**
     * Public and non-static, so each ABCBankAppPay holds its own values and outside code can read
     * or replace them directly.
     */
    public Activity sActivity;
    public IPayNotifyThirdPartListener sPayNotifyThirdPartListener;
    public ABCTipDialog abcTipDialog;


    @Override
    public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
        // Same ten-slot layout as the other arousePay overrides, here with the constant pair 659
        // and 1748931427703L.
        Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 659, 1748931427703L});
    }


}
