package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

/**
 * Both methods share one parameter list, and AbstractPayMethods supplies rcvPayResult, so
 * subclasses need only implement arousePay.
 */
public interface IPayMethods {
    /**
     * PayFacade hands every channel, in this order: the channel name, the request JSON, the
     * transaction id, the request's msg, the activity, the redirect URL and the merchant's listener.
     */
    void arousePay(String payType, JSONObject param, String requestID, String txnAmt, Activity activity, String privateDataOnlyUPP, IPayNotifyThirdPartListener listener);

    void rcvPayResult(String payType, JSONObject param, String requestID, String txnAmt, Activity activity, String privateDataOnlyUPP, IPayNotifyThirdPartListener listener);
}
