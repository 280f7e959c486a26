/*
 * A payment method whose arousePay and four static access$ methods all forward to Utils.rL. Each
 * access$ method takes a QnyPay, and the $002 and $102 forms also take a String; all four return
 * whatever rL yields cast to String, so a non-String result throws ClassCastException at the cast.
 * Each instance also holds two private String fields, resultStr and resultStatus.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.qny;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

public class QnyPay extends AbstractPayMethods {

	public static final String TAG = "QnyPay";

	private String resultStr;
	private String resultStatus;

	// Accessors below keep their names: they are looked up by name from native code.
	public static String access$000(QnyPay pay) {
		// The first slot is null because there is no receiver; the QnyPay travels as an ordinary
		// argument.
		return (String) Utils.rL(new Object[]{null, pay, 666, 1748931427710L});
	}

	public static String access$002(QnyPay pay, String value) {
		// Five slots: null, the QnyPay, the new value, 667 and 1748931427711L.
		return (String) Utils.rL(new Object[]{null, pay, value, 667, 1748931427711L});
	}

	public static String access$100(QnyPay pay) {
		return (String) Utils.rL(new Object[]{null, pay, 668, 1748931427712L});
	}

	public static String access$102(QnyPay pay, String value) {
		return (String) Utils.rL(new Object[]{null, pay, value, 669, 1748931427713L});
	}

	@Override
	public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
		Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 670, 1748931427714L});
	}





}
