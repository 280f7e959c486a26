/*
 * Holds the context of one payment outcome: the listener to notify, the Activity, redirect URL,
 * order id, amount string, raw result map and extra data, all set once through the constructor.
 * Every getter and private setter routes through Utils.rL instead of touching a field. Getters
 * pass this and two constant numbers and cast the result to the declared type. Setters also put
 * their argument into the array, between this and the numbers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb;

import android.app.Activity;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

import java.util.Map;

public class PayResultMsg {
    private String extData;

    private IPayNotifyThirdPartListener mPayNotifyThirdPartListener;
    private Activity mActivity;
    private String mRedirectUrl;
    private String mOrderId;
    private String mTheCash;
    private Map<String, String>mPayResult;

    /**
     * Stores every argument as given, with no null checks. extData is the last parameter although
     * it is the first field, so callers must keep to this order.
     */
    public PayResultMsg(IPayNotifyThirdPartListener iPayNotifyThirdPartListener, Activity activity, String redirectUrl, String orderId, String theCash, Map<String, String> payResult,String extData) {
        this.mPayNotifyThirdPartListener = iPayNotifyThirdPartListener;
        this.mActivity = activity;
        this.mRedirectUrl = redirectUrl;
        this.mOrderId = orderId;
        this.mTheCash = theCash;
        this.mPayResult = payResult;
        this.extData = extData;
    }

    /**
     * Unlike the getters, the array here carries the argument right after this, followed by the
     * two numbers.
     */
    private void setExtData(String extData) {
        Utils.rL(new Object[]{this, extData, 290, 1748931427334L});
    }

    public String getExtData() {
        return (String) Utils.rL(new Object[]{this, 297, 1748931427341L});
    }

    public Activity getmActivity() {
        return (Activity) Utils.rL(new Object[]{this, 298, 1748931427342L});
    }

    public String getmOrderId() {
        return (String) Utils.rL(new Object[]{this, 299, 1748931427343L});
    }

    public IPayNotifyThirdPartListener getmPayNotifyThirdPartListener() {
        return (IPayNotifyThirdPartListener) Utils.rL(new Object[]{this, 300, 1748931427344L});
    }

    /**
     * The raw Map from Utils.rL is cast to Map<String, String> without a check, so a wrong key or
     * value type would only fail later, where entries are read.
     */
    public Map<String, String> getmPayResult() {
        return (Map) Utils.rL(new Object[]{this, 301, 1748931427345L});
    }

    public String getmRedirectUrl() {
        return (String) Utils.rL(new Object[]{this, 302, 1748931427346L});
    }

    public String getmTheCash() {
        return (String) Utils.rL(new Object[]{this, 303, 1748931427347L});
    }

    private void setmActivity(Activity activity) {
        Utils.rL(new Object[]{this, activity, 291, 1748931427335L});
    }

    private void setmOrderId(String orderId) {
        Utils.rL(new Object[]{this, orderId, 292, 1748931427336L});
    }

    private void setmPayNotifyThirdPartListener(IPayNotifyThirdPartListener iPayNotifyThirdPartListener) {
        Utils.rL(new Object[]{this, iPayNotifyThirdPartListener, 293, 1748931427337L});
    }

    private void setmPayResult(Map<String, String> payResult) {
        Utils.rL(new Object[]{this, payResult, 294, 1748931427338L});
    }

    private void setmRedirectUrl(String redirectUrl) {
        Utils.rL(new Object[]{this, redirectUrl, 295, 1748931427339L});
    }

    private void setmTheCash(String theCash) {
        Utils.rL(new Object[]{this, theCash, 296, 1748931427340L});
    }


}
