/*
 * Base class for payment channels. It provides static helpers that pack notification fields into
 * an Android Bundle and pass them to a merchant listener, plus a shared rcvPayResult, and leaves
 * arousePay to each subclass. Every method body hands Utils.rL an array holding the receiver (null
 * for statics), the arguments in declaration order and two trailing constants, then casts the
 * reply.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

/**
 * 支付方法抽象类
 */
public abstract class AbstractPayMethods implements IPayMethods{
    private static String TAG = "AbstractPayMethods";

    public static Bundle buildPayNotifyBundle(String requestID, String payType, String payStatus, String ret, String msg, String resultOnL, String serverOnL) {
        // The reply is cast to Bundle, so a non-Bundle result from Utils.rL fails with
        // ClassCastException here.
        return (Bundle) Utils.rL(new Object[]{null, requestID, payType, payStatus, ret, msg, resultOnL, serverOnL, 638, 1748931427682L});
    }

    public static Bundle buildPayNotifyBundleFromMyJsPayResult(String myJsPayResultContent) {
        return (Bundle) Utils.rL(new Object[]{null, myJsPayResultContent, 639, 1748931427683L});
    }

    /**
     * 通知调用方注册的回调函数
     */
    public static void payNotify(IPayNotifyThirdPartListener p, String requestID, String payType, String payStatus, String ret, String msg, String resultOnL, String serverOnl) {
        // Nothing is returned; any effect on the listener p happens inside Utils.rL.
        Utils.rL(new Object[]{null, p, requestID, payType, payStatus, ret, msg, resultOnL, serverOnl, 640, 1748931427684L});
    }

    @Override
    public void rcvPayResult(String payType, JSONObject param, String requestID, String txnAmt, Activity activity, String privateDataOnlyUPP, IPayNotifyThirdPartListener reg) {
        // Passes this as the receiver, so a subclass that overrides this method and skips super
        // bypasses the call entirely.
        Utils.rL(new Object[]{this, payType, param, requestID, txnAmt, activity, privateDataOnlyUPP, reg, 641, 1748931427685L});
    }
}
