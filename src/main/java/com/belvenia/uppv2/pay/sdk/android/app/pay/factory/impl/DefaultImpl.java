/*
 * Implements the AbstractPayMethods payment hook with a single arousePay override that hands every
 * argument on to Utils.rL and returns nothing itself.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class DefaultImpl extends AbstractPayMethods {


    @Override
    public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
        // Ten-element array: the receiver first, then the seven parameters in declaration order,
        // then the constants 657 and 1748931427701L.
        Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 657, 1748931427701L});
    }
}
