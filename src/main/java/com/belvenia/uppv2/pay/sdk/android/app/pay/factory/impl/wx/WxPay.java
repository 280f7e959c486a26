/*
 * A payment method built around the WeChat OpenSDK request and response types. An arousePay
 * override and three static methods all pass their inputs to Utils.rL; the static methods take an
 * inbound BaseReq, an inbound BaseResp, or an int error code to be turned into a status String.
 * Three private static fields hold an Activity, a listener and a redirect URL shared across all
 * instances.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.wx;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxPay extends AbstractPayMethods {

	public static final String TAG = "WxPay";

	private static Activity sActivity;
	private static IPayNotifyThirdPartListener sPayNotifyThirdPartListener;
	private static String sRedirectUrl;

	public static void wxOnReqFromThirdPart(final BaseReq req) {
		Utils.rL(new Object[]{null, req, 674, 1748931427718L});
	}

	public static String getPayStatusFromRespErrCode(int errCode) {
		// errCode is boxed to an Integer to fit the Object array; a null from rL comes back as
		// null, and any other non-String type fails the cast.
		return (String) Utils.rL(new Object[]{null, errCode, 673, 1748931427717L});
	}

	public static void wxOnRespFromThirdPart(final BaseResp resp) {
		Utils.rL(new Object[]{null, resp, 675, 1748931427719L});
	}



	@Override
	public void arousePay(String customerPayChannel, JSONObject payEntityObject, String requestID, String msg, Activity activity, String redirectUrl, IPayNotifyThirdPartListener callBack) {
		Utils.rL(new Object[]{this, customerPayChannel, payEntityObject, requestID, msg, activity, redirectUrl, callBack, 676, 1748931427720L});
	}

}
