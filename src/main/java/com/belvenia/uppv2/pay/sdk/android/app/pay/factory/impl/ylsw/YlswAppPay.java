/*
 * A payment method with static handlers for results that arrive as a String or as an OpenSDK
 * BaseResp. It also has helpers that turn a String status or an int error code into a status
 * String, and a boolean check that takes a Context. Each of these, like arousePay, forwards to
 * Utils.rL, and all instances share state through four static fields.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ylsw;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class YlswAppPay extends AbstractPayMethods {

	private static Activity sActivity;
	/**
	 * Unlike the other three static fields this one is public, so code outside the class can read
	 * or replace the listener.
	 */
	public static IPayNotifyThirdPartListener sPayNotifyThirdPartListener;
	private static String sRedirectUrl;
	private static String sOrderId;

	/**
	 * Overloaded with the BaseResp version below; the compiler picks by static type, so a call
	 * with a bare null argument is ambiguous and will not compile.
	 */
	public static void wxOnRespFromThirdPart(String result) {
		Utils.rL(new Object[]{null, result, 684, 1748931427728L});
	}

	public static void wxOnRespFromThirdPart(BaseResp resp) {
		Utils.rL(new Object[]{null, resp, 683, 1748931427727L});
	}

	private static String getMiniPayStatusFromRespErrCode(String status) {
		return (String) Utils.rL(new Object[]{null, status, 679, 1748931427723L});
	}

	public static String getPayStatusFromRespStatus(String resultStatus) {
		return (String) Utils.rL(new Object[]{null, resultStatus, 681, 1748931427725L});
	}

	public static String getPayStatusFromRespErrCode(int errCode) {
		return (String) Utils.rL(new Object[]{null, errCode, 680, 1748931427724L});
	}

	public static boolean isAliPayInstalled(Context ctx) {
		// The result is cast to Boolean and then unboxed, so a null from rL throws
		// NullPointerException here.
		return (Boolean) Utils.rL(new Object[]{null, ctx, 682, 1748931427726L});
	}

	@Override
	public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
		Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 685, 1748931427729L});
	}


}
