/*
 * Second payment method extending AbstractPayMethods. It keeps the listener, Activity, redirect
 * URL and order id in static fields shared by all instances and the static methods. Static entry
 * points take a response code as a String or int and return a String, accept a BaseResp, or check
 * a Context. Each of them, like arousePay, forwards to Utils.rL with null or this and two constant
 * numbers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zjzf;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class ZjzfPay extends AbstractPayMethods {
    /**
     * These four slots are static, so every instance and every payment started from any instance
     * reads and overwrites the same values.
     */
    private static IPayNotifyThirdPartListener sPayNotifyThirdPartListener;
    private static Activity sActivity;
    private static String sRedirectUrl;
    private static String sOrderId;

    public ZjzfPay() {
    }

    public static String getPayStatusFromRespStatus(String respCode) {
        return (String)Utils.rL(new Object[]{null,respCode,700,1748931427744L});
    }

    private static String getMiniPayStatusFromRespErrCode(String respCode) {
        return (String)Utils.rL(new Object[]{null,respCode,698,1748931427742L});
    }

    public static String getPayStatusFromRespErrCode(int respCode) {
        return (String)Utils.rL(new Object[]{null,respCode,699,1748931427743L});
    }

    public static void wxOnRespFromThirdPart(BaseResp baseResp) {
        Utils.rL(new Object[]{null,baseResp,702,1748931427746L});
    }

    /**
     * The Boolean returned by Utils.rL is unboxed, so a null result would throw
     * NullPointerException here.
     */
    public static boolean isAliPayInstalled(Context mContext) {
        return (Boolean)Utils.rL(new Object[]{null,mContext,701,1748931427745L});
    }

    @Override
    public void arousePay(String payType, JSONObject extJSON, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener iPayNotifyThirdPartListener) {
        Utils.rL(new Object[]{this,payType,extJSON,requestID,msg,activity,redirectUrl,iPayNotifyThirdPartListener,703,1748931427747L});
    }
}
