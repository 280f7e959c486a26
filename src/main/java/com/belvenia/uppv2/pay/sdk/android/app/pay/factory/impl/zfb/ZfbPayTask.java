/*
 * Runnable that bundles an order-info string with the pay instance, Activity, listener, redirect
 * URL, order id and amount string in public final fields. run passes only this and two constant
 * numbers to Utils.rL, so everything it works with must be supplied when the task is constructed.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb;

import android.app.Activity;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class ZfbPayTask implements Runnable {
    public final ZfbPay zfbPay;
    public final Activity activity;
    public final String aliOrderInfo;
    public final IPayNotifyThirdPartListener payNotifyThirdPartListener;
    public final String redirectUrl;
    public final String orderId;
    public final String theCash;

    /**
     * Four of the parameters are Strings spread among the others, so passing them in the wrong
     * order still compiles without error.
     */
    public ZfbPayTask(ZfbPay zfbPay, Activity activity, String aliOrderInfo, IPayNotifyThirdPartListener payNotifyThirdPartListener, String redirectUrl, String orderId, String theCash) {
        this.zfbPay = zfbPay;
        this.activity = activity;
        this.aliOrderInfo = aliOrderInfo;
        this.payNotifyThirdPartListener = payNotifyThirdPartListener;
        this.redirectUrl = redirectUrl;
        this.orderId = orderId;
        this.theCash = theCash;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this,307,1748931427351L});
    }



}
