/*
 * An OnPayResultV2Listener that captures a QnyPay, a notify listener, a parameter string, a
 * redirect URL and an Activity at construction, and on onResultV2 passes itself and the result map
 * to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.qny;

import android.app.Activity;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.gznx.qny.pay.OnPayResultV2Listener;

import java.util.Map;

// Class and field names are looked up by name from native code.
public class QnyPay$1 implements OnPayResultV2Listener {
	public final QnyPay this$0;
	public final IPayNotifyThirdPartListener val$payNotifyThirdPartListener;
	public final String val$parmaJsonStr;
	public final String val$redirectUrl;

	public final Activity val$activity;

	/**
	 * Copies the five references as given, with no null checks; every field is final, so none can
	 * change afterwards.
	 */
	public QnyPay$1(QnyPay qnyPay, IPayNotifyThirdPartListener callBack, String parmaJsonStr, String redirectUrl, Activity activity) {
		this.this$0 = qnyPay;
		this.val$payNotifyThirdPartListener = callBack;
		this.val$parmaJsonStr = parmaJsonStr;
		this.val$redirectUrl = redirectUrl;
		this.val$activity = activity;
	}

	@Override
	public void onResultV2(Map<String,String> result) {
		// Only the map is passed directly; the five captured values reach rL solely as fields of
		// this.
		Utils.rL(new Object[]{this, result, 283, 1748931427327L});
	}
}
