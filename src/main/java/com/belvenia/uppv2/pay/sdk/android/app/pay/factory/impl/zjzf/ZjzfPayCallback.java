/*
 * Callback that implements ZhifubaoCallback and keeps the pay instance, Activity, listener and
 * redirect URL in public final fields. onResult receives the imported com.cpcn PayResult, not the
 * zfb package class of the same name, and forwards it with this to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zjzf;

import android.app.Activity;

import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class ZjzfPayCallback implements ZhifubaoCallback {

    public final ZjzfPay zjzfPay;
    public final Activity activity;
    public final IPayNotifyThirdPartListener payNotifyThirdPartListener;
    public final String redirectUrl;

    public ZjzfPayCallback(ZjzfPay zjzfPay, Activity activity, IPayNotifyThirdPartListener payNotifyThirdPartListener, String redirectUrl) {
        this.zjzfPay = zjzfPay;
        this.activity = activity;
        this.payNotifyThirdPartListener = payNotifyThirdPartListener;
        this.redirectUrl = redirectUrl;
    }

    public void onResult(PayResult payResult) {
        Utils.rL(new Object[]{this,payResult,311,1748931427355L});
    }






}
