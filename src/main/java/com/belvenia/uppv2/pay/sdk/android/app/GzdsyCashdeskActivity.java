/*
 * Payment activity built around a com.tencent.smtt WebView, with fields for a redirect URL, a
 * PayFacade, a third-party notify listener, Abc and Ali channel flags, a pay-result query flag
 * with session and merchant ids, a payment number and a Loading widget. Each lifecycle callback
 * that calls its superclass does so first. Then every method passes the receiver, its arguments, a
 * fixed int and a fixed long to Utils.rL, and all of the class's behaviour goes through that one
 * call.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSBridgeMethod;
import com.belvenia.uppv2.pay.sdk.android.app.pay.PayFacade;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.pay.sdk.android.app.widget.Loading;
import com.tencent.smtt.sdk.WebView;

public class GzdsyCashdeskActivity extends Activity {
	private WebView mWebView = null;
	public static final String TAG = "GzdsyCashdeskActivity";

	private String mRedirectUrl = null;

	private IPayNotifyThirdPartListener mPayNotifyThirdPartListener = null;

	private PayFacade mPayFacade;

	private boolean mSearchPayResult = false;

	private String mCashStageSessionId = null;

	private String mMerchantId = null;

	private String mUppPayNo = null;

	private boolean isAbcPayChannel = false;

	private boolean isAliPayChannel = false;

	private Loading mLoading;
	private JSBridgeMethod method;

	/**
	 * Unlike the instance methods, the array starts with null and carries the activity as an
	 * explicit argument, and nothing is returned.
	 */
	public static void access$000(GzdsyCashdeskActivity activity) {
		Utils.rL(new Object[]{null, activity, 6, 1748931427050L});
	}

	/**
	 * The access$ getters cast rL's result to their return type, so a value of another type fails
	 * here with ClassCastException, while null passes through unchanged.
	 */
	public static Loading access$100(GzdsyCashdeskActivity activity) {
		return (Loading) Utils.rL(new Object[]{null, activity, 7, 1748931427051L});
	}

	public static IPayNotifyThirdPartListener access$200(GzdsyCashdeskActivity activity) {
		return (IPayNotifyThirdPartListener) Utils.rL(new Object[]{null, activity, 8, 1748931427052L});
	}

	public static String access$300(GzdsyCashdeskActivity activity) {
		return (String) Utils.rL(new Object[]{null, activity, 9, 1748931427053L});
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if super.onCreate is skipped, and here it runs
		// before rL.
		super.onCreate(savedInstanceState);
		Utils.rL(new Object[]{this, savedInstanceState, 15, 1748931427059L});
	}

	private void initListener()  {
		Utils.rL(new Object[]{this, 12, 1748931427056L});
	}

	private void backFromCashDesk() {
		Utils.rL(new Object[]{this, 10, 1748931427054L});
	}

	@Override
	public void onNewIntent(Intent intent) {

		Utils.rL(new Object[]{this, intent, 17, 1748931427061L});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Utils.rL(new Object[]{this, 18, 1748931427062L});
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.rL(new Object[]{this, 19, 1748931427063L});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Utils.rL(new Object[]{this, 16, 1748931427060L});
	}

	@Override
	public void onBackPressed() {

		Utils.rL(new Object[]{this, 14, 1748931427058L});
	}

	/**
	 * Because of this signature, callers must catch or declare Exception, whatever rL itself
	 * throws.
	 */
	private void doSplashPay(String uppPayNo) throws Exception {

		Utils.rL(new Object[]{this, uppPayNo, 11, 1748931427055L});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The two int codes are autoboxed into the Object array as Integers.
		Utils.rL(new Object[]{this, requestCode, resultCode, data, 13, 1748931427057L});
	}

	/**
	 * 是否是中农行支付渠道
	 *
	 * @param abcPayChannel
	 */
	public void setAbcPayChannel(boolean abcPayChannel) {
		Utils.rL(new Object[]{this, abcPayChannel, 20, 1748931427064L});
	}

	public void setAliPayChannel(boolean aliPayChannel) {
		// Takes the channel as a boolean, like setAbcPayChannel, but with its own fixed int and
		// long.
		Utils.rL(new Object[]{this, aliPayChannel, 21, 1748931427065L});
	}

	/**
	 * 设置当前页面是否在startActivityForResult 的回调中查询支付结果
	 */
	public void setSearchPayResultAndUrl(boolean isSearchPayResult, String cashStageSessionId, String merChantId) {
		Utils.rL(new Object[]{this, isSearchPayResult, cashStageSessionId, merChantId, 22, 1748931427066L});
	}

}
