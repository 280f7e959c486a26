/*
 * Payment method that extends AbstractPayMethods. arousePay and each helper forward their
 * arguments to Utils.rL, with this, or null for static methods, plus two constant numbers. The
 * Handler is bound to the main Looper, so handleMessage runs on the UI thread whatever thread
 * posts to it. A static accessor returns a Handler for a given instance.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class ZfbPay extends AbstractPayMethods {

    public static final String TAG = "ZfbPay";

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Utils.rL(new Object[]{this,msg,305,1748931427349L});
        }
    };

    /**
     * Static, so the receiver slot in the array is null and the instance travels as an ordinary
     * argument.
     */
    public static Handler access$000(ZfbPay pay) {
        return (Handler) Utils.rL(new Object[]{null,pay,692,1748931427736L});
    }

    @Override
    public void arousePay(String payType, JSONObject extJSON, final String requestID,
                          final String msg, final Activity activity,
                          final String redirectUrl, final IPayNotifyThirdPartListener iPayNotifyThirdPartListener) {
        Utils.rL(new Object[]{this,payType, extJSON,requestID, msg, activity, redirectUrl,iPayNotifyThirdPartListener,696,1748931427740L});
    }

    private String getBizContentFromOrigParam(String origParam){
        return (String) Utils.rL(new Object[]{this,origParam,693,1748931427737L});
    }

    /**
     * Declares throws Exception, so callers must handle failure. The two StringBuilders are shared
     * references, so anything appended to them is visible to the caller.
     */
    private void getOrderIdAndTheCashFromBizContent(String bizContent,StringBuilder orderId,StringBuilder theCash)throws Exception{
        Utils.rL(new Object[]{this,bizContent,orderId,theCash,694,1748931427738L});
    }


    public static String getPayStatusFromRespStatus(String respStatus) {
        return (String) Utils.rL(new Object[]{null,respStatus,695,1748931427739L});
    }



}
