/*
 * A payment method with a static String result handler, an arousePay override and a private
 * env2YsyEnv helper, each forwarding to Utils.rL. Four private static fields share an Activity, a
 * listener, a redirect URL and an order id across all instances.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ysf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class YsfPay extends AbstractPayMethods {


    private final String TAG = "YsfPay";
    /**
     * Final with literal initializers, so these are compile-time constants that every instance
     * carries unchanged.
     */
    private final String MODE_PRO_ENV = "00";
    private final String MODE_TEST_ENV = "01";

    private static Activity sActivity;
    private static IPayNotifyThirdPartListener sPayNotifyThirdPartListener;
    private static String sRedirectUrl;
    private static String sOrderId;

    public static void wxOnRespFromThirdPart(String result) {
        Utils.rL(new Object[]{null, result, 688, 1748931427732L});
    }

    @Override
    public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
        Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 689, 1748931427733L});
    }

    private String env2YsyEnv() {
        // Takes no argument, so the array holds just the receiver and the pair 687 and
        // 1748931427731L.
        return (String) Utils.rL(new Object[]{this, 687, 1748931427731L});
    }
}
