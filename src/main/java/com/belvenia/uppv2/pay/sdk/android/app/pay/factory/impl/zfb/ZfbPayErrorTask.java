/*
 * Runnable that captures the pay instance, listener, Activity, redirect URL, order id, amount
 * string and the Exception in final fields. This lets the error be handled later on whichever
 * thread runs it. run hands only this and two constant numbers to Utils.rL, so all its inputs must
 * come from the constructor.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb;

import android.app.Activity;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class ZfbPayErrorTask implements Runnable {
    public final ZfbPay zfbPay;
    public final IPayNotifyThirdPartListener payNotifyThirdPartListener;
    public final Activity activity;
    public final String redirectUrl;
    public final String orderId;
    public final String theCash;
    public final Exception error;

    /**
     * Stores each argument unchanged. The fields are public and final, so they are fixed once the
     * task exists.
     */
    public ZfbPayErrorTask(ZfbPay zfbPay, IPayNotifyThirdPartListener payNotifyThirdPartListener, Activity activity, String redirectUrl, String orderId, String theCash, Exception error) {
        this.zfbPay = zfbPay;
        this.payNotifyThirdPartListener = payNotifyThirdPartListener;
        this.activity = activity;
        this.redirectUrl = redirectUrl;
        this.orderId = orderId;
        this.theCash = theCash;
        this.error = error;
    }

    @Override
    public void run() {
       Utils.rL(new Object[]{this,309,1748931427353L});
    }






}
