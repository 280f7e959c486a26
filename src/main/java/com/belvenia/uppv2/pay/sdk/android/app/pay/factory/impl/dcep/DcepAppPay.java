/*
 * A payment method whose arousePay and two static methods each pass their inputs to Utils.rL. Its
 * state lives in four private static fields, so one Activity, listener, parameter string and
 * redirect URL are shared by every instance and by the static methods, which have no receiver of
 * their own.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.dcep;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

/**
 * 数字钱包支付
 */
public class DcepAppPay extends AbstractPayMethods {

	private static Activity sActivity;
	private static IPayNotifyThirdPartListener sPayNotifyThirdPartListener;
	private static String mParmaJsonStr;
	private static String sRedirectUrl;

	/**
	 * Public and static, so a caller needs no DcepAppPay instance; the null in the first slot
	 * stands where instance methods put this.
	 */
	public static void onDCEPRespFromThirdPart(String result) {
		Utils.rL(new Object[]{null, result, 662, 1748931427706L});
	}


	@Override
	public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
		Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 663, 1748931427707L});
	}

	/**
	 * Private, so only this class can call it; it packs the JSON object and the Activity behind a
	 * null receiver.
	 */
	private static void arousePayCallback(JSONObject payEntityJsObj, Activity activity) {
		Utils.rL(new Object[]{null, payEntityJsObj, activity, 661, 1748931427705L});
	}
}
