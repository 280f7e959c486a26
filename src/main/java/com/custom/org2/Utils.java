/*
 * Holds the bodies of many SDK methods behind one entry point, rL. rL reads the method number and
 * routes it to one of four switches: the page bridge, payment channels, screens with their
 * WebViews, and networking, device and utility helpers. A switch returns the sentinel NONE for
 * numbers it does not hold, and rL turns that into an exception. Bodies reach private state of
 * their owning classes through the reflective get, set and call helpers, so every field or method
 * name given as a string must match those classes exactly. Payment outcomes go to merchants
 * through AbstractPayMethods.payNotify and to the cashier page through chPage.
 */
package com.custom.org2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.belvenia.uppv2.pay.sdk.android.app.BuildConfig;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivity;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivityClickListener;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivityUrlCallback;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyPayManagerActivity;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyPayManagerActivityClickListener;
import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.X5WebView;
import com.belvenia.uppv2.pay.sdk.android.app.callback.AppVerfiyFaceCallback;
import com.belvenia.uppv2.pay.sdk.android.app.common.AppHandlerCls;
import com.belvenia.uppv2.pay.sdk.android.app.common.AppHandlerRequestCallback;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants.ThirdPart.PayResult.Status;
import com.belvenia.uppv2.pay.sdk.android.app.common.UppvSdkEnv;
import com.belvenia.uppv2.pay.sdk.android.app.http.BaseBiz;
import com.belvenia.uppv2.pay.sdk.android.app.http.HttpConstant;
import com.belvenia.uppv2.pay.sdk.android.app.http.MainBiz;
import com.belvenia.uppv2.pay.sdk.android.app.http.UppvUrlCallback;
import com.belvenia.uppv2.pay.sdk.android.app.http.UppvUrlCallbackDataConsumer;
import com.belvenia.uppv2.pay.sdk.android.app.http.UppvUrlCallbackFlagCallable;
import com.belvenia.uppv2.pay.sdk.android.app.http.UppvUrlCallbackMsgConsumer;
import com.belvenia.uppv2.pay.sdk.android.app.http.UppvUrlCallbackValueCallable;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSBridgeMethod;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$1$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$10;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$11;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$12;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$2;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$2$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$3;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$3$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$4;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$5;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$6;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$6$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$7;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$8;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSMsgHandler$9;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting$2;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting$3;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.pay.sdk.android.app.net.BaseHttp;
import com.belvenia.uppv2.pay.sdk.android.app.net.JSONParamsUtil;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetHttpSDK;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetStateUtil$1;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetStateUtil$2;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetStateUtil$3;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$1;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$2;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$3;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$4;
import com.belvenia.uppv2.pay.sdk.android.app.net.ssl.SafeTrustManager;
import com.belvenia.uppv2.pay.sdk.android.app.pay.PayFacade;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.DefaultImpl;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.abc.ABCBankAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.dcep.DcepAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.qny.QnyPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.qny.QnyPay$1;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.wx.WxPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ylsw.YlswAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ysf.YsfPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb.PayResult;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb.PayResultMsg;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb.ZfbPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb.ZfbPayErrorTask;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb.ZfbPayTask;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zjzf.ZjzfPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zjzf.ZjzfPayCallback;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.pay.sdk.android.app.protection.EmuBaseUtil;
import com.belvenia.uppv2.pay.sdk.android.app.util.AppLog;
import com.belvenia.uppv2.pay.sdk.android.app.util.CommonUtil;
import com.belvenia.uppv2.pay.sdk.android.app.util.DeviceUtil;
import com.belvenia.uppv2.pay.sdk.android.app.util.ToastUtil;
import com.belvenia.uppv2.pay.sdk.android.app.widget.ABCTipDialog;
import com.belvenia.uppv2.pay.sdk.android.app.widget.LoadView;
import com.belvenia.uppv2.pay.sdk.android.app.widget.Loading;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.ResultCallback;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.UPayMsgView;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.evnovo.ymygz.android.wxapi.WXEntryActivity;
import com.evnovo.ymygz.android.wxapi.WXPayEntryActivity;
import com.gznx.qny.pay.QnyPayApi;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 各方法体的实现: rL(new Object[]{receiver, args..., methodNumber, key}) 按方法编号执行.
 * a[0] 为接收者 (静态方法为 null), 其后为参数, 倒数第二项为方法编号, 最后一项为 key (不参与分发).
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * A checked exception from a body leaves rL unchanged but unchecked, through sneaky. A body
	 * may legitimately return null, so a separate sentinel marks "no such number".
	 */
	public static Object rL(Object[] a) {
		// For a = {receiver, x, 15, key}, the length is 4, so the number is read from a[2] and is
		// 15.
		int id = (Integer) a[a.length - 2];
		try {
			Object r = dispatch(id, a);
			if (r != NONE) {
				return r;
			}
		} catch (Exception e) {
			throw Utils.<RuntimeException>sneaky(e);
		}
		throw new UnsupportedOperationException("Utils.rL: no body for method number " + id);
	}

	/** 各部分的 switch 里没有该方法编号时返回 NONE, rL 据此抛出异常 */
	static final Object NONE = new Object();

	/**
	 * The ranges do not overlap. 94–162 and 584–626 go to bridge. 283–311 and 638 or more go to
	 * pay. Up to 36, 164–173 and 572–575 go to screens. Everything else goes to net, for example
	 * 38, 176, 577 and 628. So 600 lands in bridge, 628 in net and 640 in pay.
	 */
	private static Object dispatch(int id, Object[] a) throws Exception {
		if (id >= 94 && id <= 162 || id >= 584 && id <= 626) {
			return bridge(id, a);
		}
		if (id >= 283 && id <= 311 || id >= 638) {
			return pay(id, a);
		}
		if (id <= 36 || id >= 164 && id <= 173 || id >= 572 && id <= 575) {
			return screens(id, a);
		}
		return net(id, a);
	}

	// ===== screens: GzdsyCashdeskActivity, GzdsyPayManagerActivity, X5WebView, WVSetting =====

	private static Object screens(int id, Object[] a) throws Exception {
		// Each case casts the array slots it needs. A number with no case returns NONE, and rL
		// then reports it.
		switch (id) {
			// GzdsyCashdeskActivity
			case 3:
				// Only the header back button runs the back logic. Clicks on any other view
				// sharing this listener are ignored.
				if (((View) a[1]).getId() == R.id.head_back) {
					GzdsyCashdeskActivity.access$000(((GzdsyCashdeskActivityClickListener) a[0]).activity);
				}
				return null;
			case 6:
				// Body 6 calls backFromCashDesk on the object in a[1], not on a[0].
				call(a[1], "backFromCashDesk");
				return null;
			case 7:
				// Bodies 7 to 9 read private fields of the activity passed in a[1].
				return get(a[1], "mLoading");
			case 8:
				return get(a[1], "mPayNotifyThirdPartListener");
			case 9:
				return get(a[1], "mRedirectUrl");
			case 10:
				// Bodies 10 and 14 both use cdBack, so both exits make the same cancel check.
				cdBack((GzdsyCashdeskActivity) a[0]);
				return null;
			case 11:
				cdSplashPay((GzdsyCashdeskActivity) a[0], (String) a[1]);
				return null;
			case 12:
				((GzdsyCashdeskActivity) a[0]).findViewById(R.id.head_back)
						.setOnClickListener(new GzdsyCashdeskActivityClickListener((GzdsyCashdeskActivity) a[0]));
				return null;
			case 13:
				// Only the Intent in a[3] is used. The earlier arguments are ignored.
				cdActivityResult((Intent) a[3]);
				return null;
			case 14:
				cdBack((GzdsyCashdeskActivity) a[0]);
				return null;
			case 15:
				cdCreate((GzdsyCashdeskActivity) a[0]);
				return null;
			// Teardown order: the bridge handler is destroyed, the loading dialog is dismissed,
			// then the WebView is detached and destroyed.
			case 16:
				((JSBridgeMethod) get(a[0], "method")).destroy();
				((Loading) get(a[0], "mLoading")).dismiss();
				wvRelease((WebView) get(a[0], "mWebView"));
				return null;
			case 17:
				cdNewIntent((GzdsyCashdeskActivity) a[0], (Intent) a[1]);
				return null;
			case 18:
				cdQueryResult((GzdsyCashdeskActivity) a[0]);
				return null;
			case 19:
				cdResume((GzdsyCashdeskActivity) a[0]);
				return null;
			// Bodies 20 to 22 store the flags and ids that cdResume and cdQueryResult read when
			// the cashier comes back to the foreground.
			case 20:
				set(a[0], "isAbcPayChannel", a[1]);
				return null;
			case 21:
				set(a[0], "isAliPayChannel", a[1]);
				return null;
			case 22:
				set(a[0], "mSearchPayResult", a[1]);
				set(a[0], "mCashStageSessionId", a[2]);
				set(a[0], "mMerchantId", a[3]);
				return null;
			// GzdsyCashdeskActivityUrlCallback: 查询到的支付结果
			case 572:
				// A failed result query is reported as UNKOWN. The error text becomes the message,
				// and there is no source result.
				cdQueryDone(((GzdsyCashdeskActivityUrlCallback) a[0]).activity, Constants.ThirdPart.PayResult.Status.UNKOWN,
						(String) a[1], null);
				return null;
			case 573: {
				// Only the backend's success status counts as paid. Any other status, or a missing
				// one, is reported as UNKOWN with the pending text, and the raw status is passed
				// on as srcResult.
				String status = ((JSONObject) a[1]).getString(Constants.ThirdPart.PayResult.STATUS);
				boolean paid = Constants.ZJZF_PAY_STATUS.SUCCESS.equals(status);
				cdQueryDone(((GzdsyCashdeskActivityUrlCallback) a[0]).activity,
						paid ? Constants.ThirdPart.PayResult.Status.SUCCESS : Constants.ThirdPart.PayResult.Status.UNKOWN,
						paid ? Constants.ABC_PAY_STATUS.SUCCESS_MSG : "支付结果确认中", status);
				return null;
			}
			// GzdsyPayManagerActivity
			case 24: {
				GzdsyPayManagerActivityClickListener l = new GzdsyPayManagerActivityClickListener((GzdsyPayManagerActivity) a[0]);
				((Activity) a[0]).findViewById(R.id.head_back).setOnClickListener(l);
				return null;
			}
			case 25: {
				// The WebView and a new JSBridgeMethod are stored into the activity's fields, then
				// the same two objects configure the WebView.
				Activity act = (Activity) a[0];
				WebView wv = act.findViewById(R.id.web_view);
				JSBridgeMethod method = new JSBridgeMethod(act, wv);
				set(act, "mWebView", wv);
				set(act, "method", method);
				WVSetting.initWebView(act, wv, method);
				return null;
			}
			// mWebView and mWvUrl are read back after initWebView and initListener have been
			// called, so both fields must be filled by then.
			case 26: {
				Activity act = (Activity) a[0];
				act.setContentView(R.layout.gzdsy_belvenia_uppv2_activity_pay_result);
				((TextView) act.findViewById(R.id.head_title))
						.setText(act.getIntent().getStringExtra(Constants.PayManager.OPEN_TITLE));
				set(act, "mWvUrl", act.getIntent().getStringExtra(Constants.PayManager.OPEN_URL));
				call(act, "initWebView");
				call(act, "initListener");
				((WebView) get(act, "mWebView")).loadUrl((String) get(act, "mWvUrl"));
				return null;
			}
			// The same teardown as body 16, except there is no loading dialog.
			case 27:
				((JSBridgeMethod) get(a[0], "method")).destroy();
				wvRelease((WebView) get(a[0], "mWebView"));
				return null;
			case 28:
				((WebView) get(a[0], "mWebView")).onPause();
				return null;
			case 29:
				// 从其他页面返回, 随后的 onResume 通知 H5 页面已激活
				AppLog.debug(GzdsyPayManagerActivity.class.getSimpleName(), "onRestart " + get(a[0], "mWvUrl"));
				return null;
			case 30:
				((WebView) get(a[0], "mWebView")).onResume();
				((JSBridgeMethod) get(a[0], "method")).onActivatedMsg();
				return null;
			case 575:
				// 标题栏的返回/关闭交给 H5 处理
				if (((View) a[1]).getId() == R.id.head_back) {
					((JSBridgeMethod) get(((GzdsyPayManagerActivityClickListener) a[0]).activity, "method")).onTitleNextCloseMsg();
				}
				return null;
			// X5WebView
			case 32:
				// Certificate errors from X5WebView and from WVSetting's client (body 170) go
				// through the same sslError.
				sslError((SslErrorHandler) a[2], (SslError) a[3]);
				return null;
			case 33:
				((WebView) a[1]).loadUrl((String) a[2]);
				return true;
			case 36:
				x5Settings((WebView) a[0]);
				return null;
			// WVSetting
			case 164: {
				WebView wv = ((WVSetting$1) a[0]).webView;
				// Consumes only the key-down of Back, and only when the page has history. Key-up
				// and all other keys return false, so the system handles them.
				if (((KeyEvent) a[3]).getAction() == KeyEvent.ACTION_DOWN && (Integer) a[2] == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
					wv.goBack();
					return true;
				}
				return false;
			}
			case 166:
				((WVSetting$2) a[0]).method.setDocumentTitle((String) a[2]);
				return null;
			case 168:
				call(get(((WVSetting$3) a[0]).method, "mJsMsgHandler"), "dismiss");
				return null;
			case 169:
				call(get(((WVSetting$3) a[0]).method, "mJsMsgHandler"), "show", ((WVSetting$3) a[0]).activity);
				return null;
			case 170:
				sslError((SslErrorHandler) a[2], (SslError) a[3]);
				return null;
			case 171:
				return wvOverrideUrl(((WVSetting$3) a[0]).activity, (String) a[2]);
			case 173:
				wvInit((Activity) a[1], (WebView) a[2], (JSBridgeMethod) a[3]);
				return null;
			default:
				return NONE;
		}
	}

	// ---------- GzdsyCashdeskActivity ----------

	private static void cdCreate(GzdsyCashdeskActivity act) throws Exception {
		// Reads the launch extras and builds the bridge and PayFacade, both with the same
		// redirectUrl and merchant listener. It stores everything into the activity's fields, then
		// either starts a splash payment or loads the cashier URL. mWebView and mUppPayNo must be
		// set before doSplashPay, which reads them back.
		act.setContentView(R.layout.gzdsy_belvenia_uppv2_activity_pay_result);
		Intent in = act.getIntent();
		// Precondition: the CASHDESK_URL extra is present, because url is used directly below.
		String url = in.getStringExtra(Constants.ThirdPart.SplashPay.CASHDESK_URL);
		IPayNotifyThirdPartListener l = (IPayNotifyThirdPartListener) in.getSerializableExtra(Constants.ThirdPart.PAY_NOTIFY);
		((TextView) act.findViewById(R.id.head_title)).setText(in.getStringExtra(Constants.ThirdPart.PAY_TITLE));
		// 支付完成后页面刷新的地址: 收银台地址中 redirectUrl= 之后的部分
		int i = url.indexOf(Constants.Common.HTTP_REDIRECT_URL_NAME);
		// With no redirect marker in the cashier URL, redirectUrl stays null. cdBack then always
		// reports a cancel when leaving, and cdReload falls back to reload.
		String redirectUrl = i < 0 ? null : url.substring(i + Constants.Common.HTTP_REDIRECT_URL_NAME_LEN);
		WebView wv = act.findViewById(R.id.web_view);
		JSBridgeMethod method = new JSBridgeMethod(act, wv, redirectUrl, l);
		PayFacade payFacade = new PayFacade(act, wv, redirectUrl, l);
		set(act, "mWebView", wv);
		set(act, "mPayNotifyThirdPartListener", l);
		set(act, "mRedirectUrl", redirectUrl);
		set(act, "mMerchantId", in.getStringExtra(Constants.ThirdPart.MER_CHANT_id));
		set(act, "mUppPayNo", in.getStringExtra(Constants.ThirdPart.PayResult.ORDER_ID));
		set(act, "mLoading", new Loading(act));
		set(act, "method", method);
		set(act, "mPayFacade", payFacade);
		WVSetting.initWebView(act, wv, method);
		// Page script can reach PayFacade under that name, next to the bridge object that
		// initWebView adds.
		wv.addJavascriptInterface(payFacade, "PayFacade");
		call(act, "initListener");
		// A splash payment builds its own URL from mUppPayNo instead of loading url.
		if (in.getBooleanExtra(Constants.ThirdPart.SPLASH_PAY, false)) {
			call(act, "doSplashPay", get(act, "mUppPayNo"));
		} else {
			wv.loadUrl(url);
		}
	}

	/** 闪付: 收银台直接打开该支付单号的支付 */
	private static void cdSplashPay(GzdsyCashdeskActivity act, String uppPayNo) throws Exception {
		String url = act.getIntent().getStringExtra(Constants.ThirdPart.SplashPay.CASHDESK_URL);
		((WebView) get(act, "mWebView")).loadUrl(url + (url.contains("?") ? "&" : "?")
				+ "uppPayNo=" + URLEncoder.encode(uppPayNo, "UTF-8"));
	}

	/** 页面能后退则后退, 否则离开收银台; 页面未到支付结果页(redirectUrl)时告知商户取消支付 */
	private static void cdBack(GzdsyCashdeskActivity act) throws Exception {
		WebView wv = (WebView) get(act, "mWebView");
		// Page history comes first. Back leaves the cashier only once the WebView cannot go back.
		if (wv.canGoBack()) {
			wv.goBack();
			return;
		}
		String redirectUrl = (String) get(act, "mRedirectUrl");
		String current = wv.getUrl();
		if (redirectUrl == null || current == null || !current.startsWith(redirectUrl)) {
			AbstractPayMethods.payNotify((IPayNotifyThirdPartListener) get(act, "mPayNotifyThirdPartListener"),
					(String) get(act, "mUppPayNo"), null, Constants.ThirdPart.PayResult.Status.CANCEL, null,
					Constants.ABC_PAY_STATUS.CANCEL_MSG, redirectUrl, null);
		}
		act.finish();
	}

	/** 银联云闪付控件返回的支付结果 (pay_result: success / fail / cancel) */
	private static void cdActivityResult(Intent data) {
		// A null Intent, or one without pay_result, reports nothing, so returns from other
		// activities are ignored.
		if (data != null && data.hasExtra("pay_result")) {
			YsfPay.wxOnRespFromThirdPart(data.getStringExtra("pay_result"));
		}
	}

	/** 农行掌银支付后返回: from_bankabc_param 中的 STT (结果码) 与 Msg 交给农行渠道 */
	private static void cdNewIntent(GzdsyCashdeskActivity act, Intent intent) throws Exception {
		String param = intent.getStringExtra(Constants.ABC_PAY_STATUS.FROM_BANKABC_PARAM);
		// Intents without from_bankabc_param came from elsewhere, and nothing is done.
		if (param == null) {
			return;
		}
		JSONObject result = new JSONObject();
		// Both values are pulled out of the parameter string by key and passed together in one
		// object to ABCBankAppPay.rcvPayResult.
		result.put(Constants.ThirdPart.ParmaKey.ABCSTT, CommonUtil.extractValue(param, Constants.ThirdPart.ParmaKey.ABCSTT));
		result.put(Constants.ThirdPart.ParmaKey.ABCMSG, CommonUtil.extractValue(param, Constants.ThirdPart.ParmaKey.ABCMSG));
		new ABCBankAppPay().rcvPayResult(Constants.PayChannel.ABC_BANK_APP, result, (String) get(act, "mUppPayNo"), null, act,
				(String) get(act, "mRedirectUrl"), (IPayNotifyThirdPartListener) get(act, "mPayNotifyThirdPartListener"));
	}

	/** 从支付应用返回: 需要时向后台查询支付结果 */
	private static void cdQueryResult(GzdsyCashdeskActivity act) throws Exception {
		// Runs once per armed query. The flag is cleared before the request, so a second resume
		// does not query again.
		if (!(Boolean) get(act, "mSearchPayResult")) {
			return;
		}
		set(act, "mSearchPayResult", false);
		set(act, "isAliPayChannel", false); // 查询结果到达后再刷新页面
		((Loading) get(act, "mLoading")).show();
		// The callback's two bodies (572, 573) both end in cdQueryDone, which dismisses a dialog
		// and refreshes the page.
		MainBiz.newInstance().getZjAlipayResult((String) get(act, "mCashStageSessionId"),
				new GzdsyCashdeskActivityUrlCallback(act));
	}

	/** 农行、支付宝渠道返回后刷新支付结果页 */
	private static void cdResume(GzdsyCashdeskActivity act) throws Exception {
		// Clearing both flags before the reload means one return from the bank or Alipay app
		// refreshes the page once. If cdQueryResult ran first, the Alipay flag is already false
		// and the refresh waits for cdQueryDone.
		if ((Boolean) get(act, "isAbcPayChannel") || (Boolean) get(act, "isAliPayChannel")) {
			set(act, "isAbcPayChannel", false);
			set(act, "isAliPayChannel", false);
			cdReload(act);
		}
	}

	/** 后台查询的结果告知商户 (srcResult 为后台的支付状态), 再刷新支付结果页 */
	private static void cdQueryDone(GzdsyCashdeskActivity act, String status, String msg, String srcResult) throws Exception {
		// The session id is sent as the order id, and the channel is fixed to ALIPAY_ZJJF_APP_SDK.
		// That matches chZjzfPay, the path that arms this query.
		GzdsyCashdeskActivity.access$100(act).dismiss();
		AbstractPayMethods.payNotify(GzdsyCashdeskActivity.access$200(act), (String) get(act, "mCashStageSessionId"),
				Constants.PayChannel.ALIPAY_ZJJF_APP_SDK, status, srcResult, msg, GzdsyCashdeskActivity.access$300(act), null);
		cdReload(act);
	}

	/** 加载支付结果页 (redirectUrl), 没有时刷新当前页 */
	private static void cdReload(GzdsyCashdeskActivity act) throws Exception {
		WebView wv = (WebView) get(act, "mWebView");
		String redirectUrl = GzdsyCashdeskActivity.access$300(act);
		if (redirectUrl == null) {
			wv.reload();
		} else {
			wv.loadUrl(redirectUrl);
		}
	}

	// ---------- WVSetting ----------

	private static void wvInit(Activity activity, WebView webView, JSBridgeMethod method) throws Exception {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// The SDK marker is appended after the engine's existing user agent, separated by a space.
		settings.setUserAgentString(settings.getUserAgentString() + " " + get(WVSetting.class, "SDK_WEB_VIEW_USER_AGENT"));
		// Page script reaches JSBridgeMethod under the name stored in SDK_WEB_VIEW_INJECTED_OBJ.
		webView.addJavascriptInterface(method, (String) get(WVSetting.class, "SDK_WEB_VIEW_INJECTED_OBJ"));
		webView.getView().setOnKeyListener(new WVSetting$1(webView));
		webView.setWebChromeClient(new WVSetting$2(method));
		webView.setWebViewClient(new WVSetting$3(method, activity));
	}

	/** 网页链接在当前页打开; 支付应用的链接 (weixin://、alipays:// 等) 交给对应应用 */
	private static boolean wvOverrideUrl(Activity activity, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return false;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			new ToastUtil(activity).showToast("未安装对应的支付应用");
		}
		return true;
	}

	private static void wvRelease(WebView wv) {
		// The view is detached from its parent before destroy, so the layout does not keep holding
		// a destroyed view.
		if (wv.getParent() instanceof ViewGroup) {
			((ViewGroup) wv.getParent()).removeView(wv);
		}
		wv.destroy();
	}

	// ---------- X5WebView ----------

	private static void x5Settings(WebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setDomStorageEnabled(true);
		// File access is off, so pages cannot load local files.
		settings.setAllowFileAccess(false);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(false);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
	}

	/** 证书错误: 由项目的 SafeTrustManager 决定继续或取消 */
	private static void sslError(SslErrorHandler handler, SslError error) {
		// Only the error's certificate is checked, and the auth type is fixed to RSA. If
		// SafeTrustManager accepts it, the load proceeds. Any RuntimeException cancels it,
		// including one caused by a missing certificate, so a rejection must surface as a
		// RuntimeException.
		try {
			X509Certificate cert = error.getCertificate().getX509Certificate();
			new SafeTrustManager().checkServerTrusted(new X509Certificate[] { cert }, "RSA");
			handler.proceed();
		} catch (RuntimeException e) {
			handler.cancel();
		}
	}

	// ===== end screens =====

	// ===== net: UppvSdkEnv, AppHandler*, http, net, protection, util =====

	@SuppressWarnings("unchecked")
	private static Object net(int id, Object[] a) throws Exception {
		// AppLog: 调试关闭时不输出, 返回 DEFAULT_RETURN
		if (id >= 361 && id <= 376 && id != 369 && id != 370 && !(Boolean) get(AppLog.class, "sDebug")) {
			return get(AppLog.class, "DEFAULT_RETURN");
		}
		switch (id) {
			// AppHandlerCls: App 自己做的人脸识别 (params 里的 faceData) 交后台核验
			case 38: {
				// Builds the base verify-face body from orderSerial, then merges all caller params
				// over it. A caller value wins over a base key with the same name.
				HashMap<String, Object> params = (HashMap<String, Object>) a[2];
				HashMap<String, Object> body = JSONParamsUtil.getInstance().verifyFace((String) params.get("orderSerial"),
						(Context) a[1]);
				body.putAll(params);
				NetHttpSDK.newInstance().post(API.nativeVerifyFace(), body,
						new AppHandlerRequestCallback((Context) a[1], (AppVerfiyFaceCallback) a[3], params));
				return null;
			}
			// UppvSdkEnv
			case 59:
				AppHandlerCls.appVerifyFace((Context) a[1], (HashMap<String, Object>) a[2], (AppVerfiyFaceCallback) a[3]);
				return null;
			case 60:
				return get(UppvSdkEnv.class, "abcCallBackClsName");
			case 61:
				return get(UppvSdkEnv.class, "CHANNEL");
			case 62:
				return DeviceUtil.getInstance().getDeviceInfoJSON((Context) a[1]);
			case 63:
				return get(UppvSdkEnv.class, "ENV");
			case 64:
				return UppvSdkEnv.WX_APP_ID;
			case 65:
				// The short init form always selects the production environment.
				UppvSdkEnv.init((String) a[1], (String) a[2], UppvSdkEnv.ENV_PRO);
				return null;
			case 66:
				// Both ids are checked before anything is stored, so a rejected call leaves the
				// earlier setup as it was.
				if (TextUtils.isEmpty((String) a[1])) {
					throw new Exception("微信开放平台应用ID (wxAppId) 不能为空");
				}
				if (TextUtils.isEmpty((String) a[2])) {
					throw new Exception("渠道号 (channel) 不能为空");
				}
				call(UppvSdkEnv.class, "initSDKParams", a[1], a[2], a[3]);
				return null;
			case 67:
				// The WeChat app id is also copied into both WeChat entry activities, so their
				// handlers use the same id.
				UppvSdkEnv.WX_APP_ID = (String) a[1];
				WXEntryActivity.setsWxAppId((String) a[1]);
				WXPayEntryActivity.setsWxAppId((String) a[1]);
				set(UppvSdkEnv.class, "CHANNEL", a[2]);
				set(UppvSdkEnv.class, "ENV", a[3]);
				// 开发环境用默认开发地址; 测试、生产环境用接入方设置的 API.serverUrl
				if (UppvSdkEnv.ENV_DEV.equals(a[3])) {
					API.serverUrl = API.serverUrl_DEFAULT_DEV;
				}
				return null;
			case 68:
				set(UppvSdkEnv.class, "abcCallBackClsName", a[1]);
				return null;
			case 69:
				set(UppvSdkEnv.class, "CHANNEL", a[1]);
				return null;
			// http: BaseBiz, HttpConstant, UppvUrlCallback 及其 RxJava 辅助类, MainBiz
			case 71:
				netSend(((BaseBiz) a[0]).mOkHttpClient,
						new Request.Builder().url(netQuery((String) a[1], (Map<String, ?>) a[2])), null, (okhttp3.Callback) a[3]);
				return null;
			case 72:
				netSend(((BaseBiz) a[0]).mOkHttpClient, new Request.Builder().url((String) a[1])
						.post(netForm((Map<String, String>) a[2])), null, (okhttp3.Callback) a[3]);
				return null;
			case 74:
				return API.serverUrl + "/uppv2/sdk/zjAlipayResult";
			case 76:
				((UppvUrlCallbackMsgConsumer) a[0]).uppvUrlCallback.onUppvFail(((UppvUrlCallbackMsgConsumer) a[0]).msg);
				return null;
			case 77:
				((UppvUrlCallbackMsgConsumer) a[0]).accept((Boolean) a[1]);
				return null;
			case 79:
			case 85:
				return Boolean.TRUE;
			case 80:
				return ((UppvUrlCallbackFlagCallable) a[0]).callBoolean();
			case 82:
				((UppvUrlCallbackDataConsumer) a[0]).uppvUrlCallback.onUppvSuccess(((UppvUrlCallbackDataConsumer) a[0]).data);
				return null;
			case 83:
				((UppvUrlCallbackDataConsumer) a[0]).accept((Boolean) a[1]);
				return null;
			case 86:
				return ((UppvUrlCallbackValueCallable) a[0]).callBoolean();
			case 90: {
				UppvUrlCallback callback = (UppvUrlCallback) a[0];
				// The callable only emits a flag. observeOn moves the consumer, which carries the
				// message and calls onUppvFail, onto the main thread.
				Observable.fromCallable(new UppvUrlCallbackFlagCallable(callback)).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new UppvUrlCallbackMsgConsumer(callback, (String) a[1]));
				return null;
			}
			case 91: {
				UppvUrlCallback callback = (UppvUrlCallback) a[0];
				Observable.fromCallable(new UppvUrlCallbackValueCallable(callback)).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new UppvUrlCallbackDataConsumer(callback, (JSONObject) a[1]));
				return null;
			}
			case 581:
				// Created on first use and kept in MainBiz's static mainBiz field.
				return netSingle(MainBiz.class, "mainBiz");
			case 582: {
				// 第一个参数即查询的 sessionId
				Map<String, String> query = new HashMap<>();
				query.put("sessionId", (String) a[1]);
				((MainBiz) a[0]).get(HttpConstant.getZjAlipayResultUrl(), query, (UppvUrlCallback) a[2]);
				return null;
			}
			// API
			case 176:
				// Each address is built from API.serverUrl when called, so a later change to
				// serverUrl applies to the next request.
				return API.serverUrl + "/uppv2/sdk/cashStagePay";
			case 177:
				return API.serverUrl + "/uppv2/sdk/firstSetPayPwd";
			case 178:
				return API.serverUrl + "/uppv2/sdk/nativeVerifyFace";
			case 179:
				return API.serverUrl + "/uppv2/sdk/reForgetPayPwd";
			case 180:
				return API.serverUrl + "/uppv2/sdk/reModifyPayPwd";
			case 181:
				return API.serverUrl + "/uppv2/sdk/verifyFace";
			case 182:
				return API.serverUrl + "/uppv2/sdk/verifyPassword";
			case 183:
				return API.serverUrl + "/uppv2/sdk/verifySmsCode";
			// BaseHttp
			case 185:
				// Bodies 185 to 189 differ only in method, body encoding and whether a header map
				// is attached. 186 and 189 are the same JSON post.
				netSend(((BaseHttp) a[0]).mOkHttpClient, new Request.Builder()
						.url(netQuery((String) a[1], (Map<String, ?>) a[2])), (Map<String, String>) a[3], (okhttp3.Callback) a[4]);
				return null;
			case 186:
			case 189:
				netSend(((BaseHttp) a[0]).mOkHttpClient, new Request.Builder().url((String) a[1])
						.post(RequestBody.create(NET_JSON, JSON.toJSONString(a[2]))), null, (okhttp3.Callback) a[3]);
				return null;
			case 187:
				netSend(((BaseHttp) a[0]).mOkHttpClient, new Request.Builder().url((String) a[1])
						.post(RequestBody.create(NET_JSON, JSON.toJSONString(a[3]))), (Map<String, String>) a[2],
						(okhttp3.Callback) a[4]);
				return null;
			case 188:
				netSend(((BaseHttp) a[0]).mOkHttpClient, new Request.Builder().url((String) a[1])
						.post(netForm((Map<String, String>) a[3])), (Map<String, String>) a[2], (okhttp3.Callback) a[4]);
				return null;
			// JSONParamsUtil
			case 191: {
				// Base fields go in first and the caller's JSON last, so a caller key such as
				// channel overrides the SDK value.
				HashMap<String, Object> params = new HashMap<>();
				params.put("channel", UppvSdkEnv.getChannel());
				params.put("deviceInfo", DeviceUtil.getInstance().getDeviceInfoJSON((Context) a[2]));
				params.put("sdkVersion", BuildConfig.uppSDKVersion);
				params.putAll((JSONObject) a[1]);
				return params;
			}
			case 192:
				return netSingle(JSONParamsUtil.class, "mJspUtil");
			case 193:
				// Bodies 193 to 197 only name the fields, in a small JSON object, and leave the
				// rest to baseParams with the same Context.
				return call(a[0], "baseParams", netObj("businessChannelSerial", a[1]), a[2]);
			case 194:
				return call(a[0], "baseParams", netObj("channel", a[1], "image", a[2]), a[3]);
			case 195:
				return call(a[0], "baseParams", netObj("businessChannelSerial", a[1], "channel", a[2]), a[3]);
			case 196:
				return call(a[0], "baseParams", netObj("orderSerial", a[1]), a[2]);
			case 197:
				return call(a[0], "baseParams", netObj("orderSerial", a[1], "channel", a[2]), a[3]);
			// LogInterceptor
			case 199:
				return netLog((Interceptor.Chain) a[1]);
			// NetStateUtil 的三个网络回调: 保持 Constants.PayManager.NETSTATE 为当前网络状态
			case 201:
			case 204:
			case 207:
				// NETSTATE is one shared flag. These callbacks set it to true when a network
				// becomes available.
				Constants.PayManager.NETSTATE = true;
				AppLog.debug("网络可用: " + a[1]);
				return null;
			case 202:
			case 205:
				Constants.PayManager.NETSTATE = false;
				AppLog.debug("网络断开: " + a[1]);
				return null;
			case 208: {
				// 监听的是所有网络: 断开的一个未必是唯一的, 看当前是否还有可用网络
				NetworkInfo active = netStateManager.getActiveNetworkInfo();
				// If another network is still up, NETSTATE stays true. For example, losing Wi-Fi
				// while mobile data stays connected.
				Constants.PayManager.NETSTATE = active != null && active.isConnected();
				AppLog.debug("网络断开: " + a[1] + ", 当前网络可用: " + Constants.PayManager.NETSTATE);
				return null;
			}
			case 210:
				netRegister((Context) a[1]);
				return null;
			case 211:
				// Skipped when nothing is registered. Clearing the field lets netRegister register
				// again later.
				if (netStateCallback != null) {
					netConnectivity(a[1]).unregisterNetworkCallback(netStateCallback);
					netStateCallback = null;
				}
				return null;
			// RequestCallback 及其 RxJava 辅助类: 结果切到主线程交给 onFailure / onSuccess
			case 213:
				((RequestCallback$1) a[0]).outer.onFailure(((RequestCallback$1) a[0]).msg);
				return null;
			case 214:
				((RequestCallback$1) a[0]).accept((Boolean) a[1]);
				return null;
			case 216:
			case 222:
				return Boolean.TRUE;
			case 217:
				return ((RequestCallback$2) a[0]).callBoolean();
			case 219:
				((RequestCallback$3) a[0]).outer.onSuccess(((RequestCallback$3) a[0]).data);
				return null;
			case 220:
				((RequestCallback$3) a[0]).accept((Boolean) a[1]);
				return null;
			case 223:
				return ((RequestCallback$4) a[0]).callBoolean();
			// OkHttp 的回调 (UppvUrlCallback 88、89 与 RequestCallback 225、226 相同)
			case 88:
			case 225:
				AppLog.error("request failed: " + a[2]);
				// The IOException's message, which can be null, is passed to switchAndFail.
				call(a[0], "switchAndFail", ((IOException) a[2]).getMessage());
				return null;
			case 89:
			case 226: {
				// netParse returns a JSONObject only for respCode 0000. Anything else it returns
				// is treated as failure text, including null.
				Object result = netParse((Response) a[2]);
				call(a[0], result instanceof JSONObject ? "switchAndSuccess" : "switchAndFail", result);
				return null;
			}
			case 227: {
				RequestCallback callback = (RequestCallback) a[0];
				// Same main-thread handoff as body 90, here for RequestCallback's failure and
				// success.
				Observable.fromCallable(new RequestCallback$2(callback)).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new RequestCallback$1(callback, (String) a[1]));
				return null;
			}
			case 228: {
				RequestCallback callback = (RequestCallback) a[0];
				Observable.fromCallable(new RequestCallback$4(callback)).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new RequestCallback$3(callback, (JSONObject) a[1]));
				return null;
			}
			// EmuBaseUtil
			case 314:
				return get(EmuBaseUtil.SingletonHolder.class, "INSTANCE");
			case 317:
				return EmuBaseUtil.SingletonHolder.access$100();
			case 318: {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				// Reads to the end in 1 KB chunks and decodes once at the end, so a multi-byte
				// character split across chunks stays intact. Surrounding whitespace, such as a
				// trailing newline, is trimmed.
				for (int n; (n = ((BufferedInputStream) a[1]).read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8").trim();
			}
			case 319: {
				// The command's standard output is read to the end before the process is destroyed
				// in finally. An IOException is logged and yields null.
				Process process = null;
				try {
					process = Runtime.getRuntime().exec((String) a[1]);
					try (BufferedInputStream in = new BufferedInputStream(process.getInputStream())) {
						return call(EmuBaseUtil.class, "getStrFromBufferInputSteam", in);
					}
				} catch (IOException e) {
					AppLog.error("exec " + a[1] + " failed: " + e);
					return null;
				} finally {
					if (process != null) {
						process.destroy();
					}
				}
			}
			case 320:
				// Reads a system property by reflection through android.os.SystemProperties.get,
				// which is not in the public SDK.
				return call(Class.forName("android.os.SystemProperties"), "get", a[1]);
			// AppLog
			case 361:
				// Each log body returns the int that Log gives back to its caller.
				return Log.d(AppLog.APPTAG, (String) a[1]);
			case 362:
				return Log.d((String) a[1], (String) a[2]);
			case 363:
				return Log.d((String) a[1], (String) a[2], (Throwable) a[3]);
			case 364:
				return Log.e(AppLog.APPTAG, (String) a[1]);
			case 365:
				return Log.e((String) a[1], (String) a[2]);
			case 366:
				return Log.e((String) a[1], (String) a[2], (Throwable) a[3]);
			case 367:
				return Log.i((String) a[1], (String) a[2]);
			case 368:
				return Log.i((String) a[1], (String) a[2], (Throwable) a[3]);
			case 369:
				set(AppLog.class, "sDebug", a[1]);
				return null;
			case 370:
				return get(AppLog.class, "sDebug");
			case 371:
				return Log.v((String) a[1], (String) a[2]);
			case 372:
				return Log.v((String) a[1], (String) a[2], (Throwable) a[3]);
			case 373:
				return Log.w(AppLog.APPTAG, (String) a[1]);
			case 374:
				return Log.w((String) a[1], (String) a[2]);
			case 375:
				return Log.w((String) a[1], (String) a[2], (Throwable) a[3]);
			case 376:
				return Log.w((String) a[1], (Throwable) a[2]);
			// CommonUtil
			case 391:
				// Prefixes '-1|', so 'x' becomes '-1|x'.
				return "-1|" + a[1];
			case 392: {
				String channel = (String) a[1];
				// The prefix checks run before the exact switch, so every ZJZF and YLSW
				// sub-channel goes to its own checker. Every branch returns null when its SDK
				// class is present and a message when it is not.
				if (channel.startsWith(Constants.PayChannel.ZJZF_PRE)) {
					return call(CommonUtil.class, "zjGeneralMet", channel);
				}
				if (channel.startsWith(Constants.PayChannel.YLSW_PRE)) {
					return call(CommonUtil.class, "ylswGeneralMet", channel);
				}
				switch (channel) {
					case Constants.PayChannel.WX_APP_SDK:
						return netSdkCls(NET_WX_SDK);
					case Constants.PayChannel.ZFB_APP_SDK:
						return netSdkCls("com.alipay.sdk.app.PayTask");
					case Constants.PayChannel.YSF_APP_SDK:
						return netSdkCls(NET_UNIONPAY_SDK);
					case Constants.PayChannel.QNY_APP_SDK:
						return netSdkCls("com.gznx.qny.pay.OnPayResultV2Listener");
					case Constants.PayChannel.ABC_BANK_APP:
					case Constants.PayChannel.SFT_CCB_APP:
					case Constants.PayChannel.DCEP_PRE:
						return null; // 跳转银行、钱包 App 支付, 无需 SDK
					default:
						return call(CommonUtil.class, "unKnownChannel");
				}
			}
			case 393: {
				String domain = (String) a[2];
				// A full URL is reduced to its host, and a bare domain is used as it is. The
				// lookup blocks, so it runs on its own thread, off the main thread. Its results
				// only go to the log.
				String host = domain.contains("://") ? Uri.parse(domain).getHost() : domain;
				new Thread(() -> {
					try {
						AppLog.debug(CommonUtil.TAG, host + " -> " + Arrays.toString(InetAddress.getAllByName(host)));
					} catch (IOException e) {
						AppLog.error(CommonUtil.TAG, "域名解析失败: " + host, e);
					}
				}).start();
				return null;
			}
			case 394:
				return netExtract((String) a[1], (String) a[2]);
			case 395:
				// Computed once under the lock and cached in mIsDebugable. Later calls return the
				// cached value without reading the Context.
				synchronized (get(CommonUtil.class, "mIsDebugableSync")) {
					if (get(CommonUtil.class, "mIsDebugable") == null) {
						set(CommonUtil.class, "mIsDebugable",
								(((Context) a[1]).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
					}
					return get(CommonUtil.class, "mIsDebugable");
				}
			case 396:
				try {
					((Context) a[1]).getPackageManager().getPackageInfo((String) a[2], 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			case 397:
				return CommonUtil.isClientInstalled((Context) a[1], "com.tencent.mm");
			case 398:
				try {
					// Presence is tested by loading the class by name. null means it was found;
					// otherwise a message names the missing class.
					Class.forName((String) a[1]);
					return null;
				} catch (ClassNotFoundException e) {
					return call(CommonUtil.class, "assembleMsgData", "缺少支付SDK依赖: " + a[1]);
				}
			case 399:
				return call(CommonUtil.class, "assembleMsgData", "未知的支付渠道");
			case 400:
				// 'x' becomes 'x_' followed by the SDK version.
				return a[1] + "_" + BuildConfig.uppSDKVersion;
			case 401:
				switch ((String) a[1]) {
					case Constants.PayChannel.YLSW_WX_SDK:
					case Constants.PayChannel.YLSW_WX_SRC_SDK:
						return netSdkCls(NET_WX_SDK);
					case Constants.PayChannel.YLSW_YSF_SDK:
						return netSdkCls(NET_UNIONPAY_SDK);
					case Constants.PayChannel.YLSW_ALIPAY_SDK:
						return null; // 支付宝小程序由链接唤起, 无需 SDK
					default:
						return call(CommonUtil.class, "unKnownChannel");
				}
			case 402: {
				// 中金支付各渠道都需 CPCN SDK, 微信、云闪付另需各自的 SDK
				Object missing = netSdkCls("com.cpcn.cpcn_pay_sdk.ZhifubaoCallback");
				if (missing != null) {
					return missing;
				}
				switch ((String) a[1]) {
					case Constants.PayChannel.WX_ZJJF_APP_SDK:
						return netSdkCls(NET_WX_SDK);
					case Constants.PayChannel.YSF_ZJJF_APP_SDK:
						return netSdkCls(NET_UNIONPAY_SDK);
					case Constants.PayChannel.ALIPAY_ZJJF_APP_SDK:
					case Constants.PayChannel.ABC_ZJJF_APP_SDK:
						return null;
					default:
						return call(CommonUtil.class, "unKnownChannel");
				}
			}
			// DeviceUtil
			case 405: {
				StringBuilder hex = new StringBuilder();
				for (byte b : (byte[]) a[1]) {
					// Two lowercase hex digits per byte, high nibble first. For example, {0x0A,
					// 0xFF} gives '0aff'.
					hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
				}
				return hex.toString();
			}
			case 406:
				return Settings.Secure.getString(((Context) a[1]).getContentResolver(), Settings.Secure.ANDROID_ID);
			case 407:
				// Body 407 returns the first IPv4 address found on an interface not named wlan.
				// Body 414 returns the first one found on an interface named wlan.
				return netIpv4(false);
			case 408:
				return "Android";
			case 409:
				return call(a[0], "bytesToHex", call(a[0], "getHashByString", call(DeviceUtil.class, "getPseudoID")));
			case 410:
				// SHA-256 of the UTF-8 bytes, so the result is always 32 bytes.
				return MessageDigest.getInstance("SHA-256").digest(((String) a[1]).getBytes(StandardCharsets.UTF_8));
			case 411:
				return netSingle(DeviceUtil.class, "instance");
			case 412: {
				NetworkInfo mobile = netConnectivity(a[1]).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				// Returns null unless mobile data is connected.
				return mobile != null && mobile.isConnected() ? call(a[0], "getCellularIPAddress") : null;
			}
			case 413: {
				// 由设备的 Build 信息拼出的伪 ID
				StringBuilder id35 = new StringBuilder("35");
				for (String s : new String[] { Build.BOARD, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HOST,
						Build.ID, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER }) {
					id35.append(String.valueOf(s).length() % 10);
				}
				return id35.toString();
			}
			case 414:
				return netIpv4(true);
			case 415: {
				String androidId = (String) call(DeviceUtil.class, "getAndroidId", a[1]);
				// Falls back to the generated UUID when ANDROID_ID is null or empty.
				return TextUtils.isEmpty(androidId) ? call(a[0], "getDeviceUUID") : androidId;
			}
			case 416: {
				DeviceUtil device = (DeviceUtil) a[0];
				JSONObject info = new JSONObject();
				// deviceId, model and ip come from the same DeviceUtil, so they follow its own
				// fallbacks.
				info.put("deviceId", device.getDeviceId((Context) a[1]));
				info.put("deviceType", call(device, "getDeviceType"));
				info.put("model", device.getModel());
				info.put("brand", Build.BRAND);
				info.put("osVersion", Build.VERSION.RELEASE);
				info.put("ip", device.getIPAddress((Context) a[1]));
				return info.toJSONString();
			}
			case 417: {
				NetworkInfo active = netConnectivity(a[1]).getActiveNetworkInfo();
				// Returns null with no connected network. A Wi-Fi network uses the Wi-Fi address
				// lookup, and any other type uses the mobile one.
				if (active == null || !active.isConnected()) {
					return null;
				}
				return active.getType() == ConnectivityManager.TYPE_WIFI ? call(DeviceUtil.class, "getWifiIpAddress")
						: call(a[0], "getMobileDataIPAddress", a[1]);
			}
			case 418:
				return Build.MODEL;
			case 419: {
				Context context = (Context) a[1];
				// Starts from the basic device JSON and adds the risk fields. emulator is true
				// only when ro.kernel.qemu reads exactly '1'.
				JSONObject risk = JSON.parseObject(((DeviceUtil) a[0]).getDeviceInfoJSON(context));
				risk.put("androidId", call(DeviceUtil.class, "getAndroidId", context));
				risk.put("deviceUUID", call(a[0], "getDeviceUUID"));
				risk.put("emulator", "1".equals(EmuBaseUtil.getSingleInstance().getProperty("ro.kernel.qemu")));
				risk.put("debuggable", CommonUtil.isApkDebugable(context));
				risk.put("netState", Constants.PayManager.NETSTATE);
				return risk.toJSONString();
			}
			// AppHandlerRequestCallback
			case 577:
				((AppVerfiyFaceCallback) a[1]).success((String) a[3], (HashMap<String, Object>) a[2]);
				return null;
			case 578:
				((AppHandlerRequestCallback) a[0]).callback.fail((String) a[1], ((AppHandlerRequestCallback) a[0]).params);
				return null;
			case 579:
				// Only resultInfo is taken from the response data, and it is passed on with the
				// original params.
				call(AppHandlerRequestCallback.class, "handleSuccess", ((AppHandlerRequestCallback) a[0]).callback,
						((AppHandlerRequestCallback) a[0]).params, ((JSONObject) a[1]).getString("resultInfo"));
				return null;
			// NetHttpSDK
			case 628:
				// Created on first use and kept in NetHttpSDK's static request field.
				return netSingle(NetHttpSDK.class, "request");
			case 629:
				return netSdkPost(a, API.cashStagePay());
			case 630:
				return netSdkPost(a, API.firstSetPayPwd());
			case 631:
				return netSdkPost(a, API.reForgetPayPwd());
			case 632:
				return netSdkPost(a, API.reModifyPayPwd());
			case 633:
				((Map<String, Object>) a[2]).put("response", a[1]);
				// The face response is first put into the caller's params map as 'response'. The
				// array is then reshaped to {this, params, callback} for netSdkPost.
				return netSdkPost(new Object[] { a[0], a[2], a[3] }, API.verifyFace());
			case 634:
				return netSdkPost(a, API.verifyPassword());
			case 635:
				return netSdkPost(a, API.verifySmsCode());
			default:
				return NONE;
		}
	}

	/**
	 * Media type for every JSON post body.
	 */
	private static final MediaType NET_JSON = MediaType.parse("application/json; charset=utf-8");
	private static final String NET_WX_SDK = "com.tencent.mm.opensdk.openapi.WXAPIFactory";
	private static final String NET_UNIONPAY_SDK = "com.unionpay.UPPayAssistEx";

	/** NetStateUtil 注册的网络回调 (注销时用) 与其 ConnectivityManager */
	private static ConnectivityManager.NetworkCallback netStateCallback;
	/**
	 * Kept so that body 208 can ask for the active network without a Context.
	 */
	private static ConnectivityManager netStateManager;

	private static void netRegister(Context context) {
		// Registers at most once, until body 211 clears the callback.
		if (netStateCallback != null) {
			return;
		}
		netStateManager = netConnectivity(context);
		// API 26 and later deliver default-network callbacks on the main looper, and API 24–25 use
		// the form without a Handler. Older versions watch every network with internet capability,
		// so losing one of them does not mean being offline.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			netStateCallback = new NetStateUtil$1();
			netStateManager.registerDefaultNetworkCallback(netStateCallback, new Handler(Looper.getMainLooper()));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			netStateCallback = new NetStateUtil$2();
			netStateManager.registerDefaultNetworkCallback(netStateCallback);
		} else {
			netStateCallback = new NetStateUtil$3();
			netStateManager.registerNetworkCallback(new NetworkRequest.Builder()
					.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), netStateCallback);
		}
	}

	/** CommonUtil.reflectSDKCls: 类在时为 null, 否则为缺少依赖的提示 */
	private static Object netSdkCls(String className) throws Exception {
		return call(CommonUtil.class, "reflectSDKCls", className);
	}

	/** source 为 "k1=v1&k2=v2" 或带这样查询串的 URL, 取 key 的值; 没有时为 null */
	private static String netExtract(String source, String key) {
		for (String pair : source.substring(source.indexOf('?') + 1).split("&")) {
			if (pair.startsWith(key + "=")) {
				return pair.substring(key.length() + 1);
			}
		}
		return null;
	}

	private static HttpUrl netQuery(String url, Map<String, ?> params) {
		// HttpUrl.get throws IllegalArgumentException for a malformed URL. A null map leaves the
		// URL unchanged. Each value goes through String.valueOf, so a null value is sent as
		// 'null'.
		HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
		if (params != null) {
			for (Map.Entry<String, ?> e : params.entrySet()) {
				builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
			}
		}
		return builder.build();
	}

	private static FormBody netForm(Map<String, String> params) {
		FormBody.Builder form = new FormBody.Builder();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				form.add(e.getKey(), e.getValue());
			}
		}
		return form.build();
	}

	/** 单例: 静态字段 field 为空时用类的 (私有) 无参构造创建 */
	private static synchronized Object netSingle(Class<?> c, String field) throws Exception {
		// The method is static and synchronized, so the lock is on Utils.class. The null check and
		// the store happen under that lock, and two callers get one instance. The private no-arg
		// constructor is made accessible before use.
		Object one = get(c, field);
		if (one == null) {
			Constructor<?> k = c.getDeclaredConstructor();
			k.setAccessible(true);
			one = k.newInstance();
			set(c, field, one);
		}
		return one;
	}

	/** 键值对组成的 JSONObject */
	private static JSONObject netObj(Object... keyValues) {
		JSONObject obj = new JSONObject();
		// Arguments alternate key and value, so ('a', 1, 'b', 2) gives {a:1, b:2}. An even count
		// is required.
		for (int i = 0; i < keyValues.length; i += 2) {
			obj.put((String) keyValues[i], keyValues[i + 1]);
		}
		return obj;
	}

	/** NetHttpSDK: a = {this, 参数, 回调}, 参数以 JSON 发往 url */
	@SuppressWarnings("unchecked")
	private static Object netSdkPost(Object[] a, String url) {
		((NetHttpSDK) a[0]).post(url, (Map<String, Object>) a[1], (RequestCallback) a[2]);
		return null;
	}

	/** 加上请求头后异步发出, 结果交给 OkHttp 回调 */
	private static void netSend(OkHttpClient client, Request.Builder request, Map<String, String> headers,
			okhttp3.Callback callback) {
		if (headers != null) {
			// Headers.of replaces every header on the builder with the map. A null map leaves the
			// request as it was built.
			request.headers(Headers.of(headers));
		}
		// enqueue runs the call on OkHttp's own threads, so the callback does not start on the
		// main thread.
		client.newCall(request.build()).enqueue(callback);
	}

	/** 应答 {"respCode","respMsg","data"}: "0000" 得 data ({} 缺省), 否则得 respMsg; 读不了时得错误信息 */
	private static Object netParse(Response response) {
		// try-with-resources closes the body on every path. Text that parses to null gives 'HTTP '
		// plus the status, for example 'HTTP 502'. {"respCode":"0000"} gives an empty JSONObject.
		// {"respCode":"1001","respMsg":"busy"} gives 'busy'. A missing respMsg gives null.
		try (ResponseBody body = response.body()) {
			JSONObject json = JSON.parseObject(body.string());
			if (json == null) {
				return "HTTP " + response.code();
			}
			if (!"0000".equals(json.getString("respCode"))) {
				return json.getString("respMsg");
			}
			JSONObject data = json.getJSONObject("data");
			return data == null ? new JSONObject() : data;
		} catch (IOException | RuntimeException e) {
			return e.getMessage();
		}
	}

	/** 网络日志: 请求、应答码、耗时和应答内容 */
	private static Response netLog(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		long start = System.currentTimeMillis();
		AppLog.debug("--> " + request.method() + " " + request.url());
		try {
			Response response = chain.proceed(request);
			AppLog.debug("<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start)
					+ "ms) " + response.peekBody(64 * 1024).string());
			return response;
		} catch (IOException e) {
			AppLog.error("<-- " + request.url() + " failed: " + e);
			throw e;
		}
	}

	private static ConnectivityManager netConnectivity(Object context) {
		return (ConnectivityManager) ((Context) context).getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/** 第一个非回环 IPv4 地址: wifi 为 true 时只看 wlan 网卡, 否则只看其他网卡 */
	private static String netIpv4(boolean wifi) throws IOException {
		for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (nif.getName().startsWith("wlan") != wifi) {
				continue;
			}
			for (InetAddress address : Collections.list(nif.getInetAddresses())) {
				if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
					return address.getHostAddress();
				}
			}
		}
		return null;
	}

	// ===== end net =====

	// ===== pay: PayFacade's channels, AbstractPayMethods =====
	// 渠道按 PayFacade 的顺序读参数: a[1] 渠道名, a[2] 请求 JSON, a[3] transaction_id (订单号), a[4] msg
	// (渠道 SDK 所需的支付数据: 支付宝订单串, 银联 tn, 农行 tokenID, 黔农云/中金支付参数, 支付宝小程序链接),
	// a[5] 收银台, a[6] redirectUrl, a[7] 商户回调. 微信 PayReq 与小程序 (userName, path) 取自 JSON, 数字人民币
	// 钱包链接为 JSON 的 msg, 子渠道为 JSON 的 payChannel. 结果以 Constants.PayChannel 的渠道名
	// 交给商户回调 (buildPayNotifyBundle) 与收银台页面 pay_callBack('渠道|状态|描述').

	private static final String[] CH_RESULT_MSG_FIELDS = { "extData", "mActivity", "mOrderId",
			"mPayNotifyThirdPartListener", "mPayResult", "mRedirectUrl", "mTheCash" };
	private static final String CH_ALIPAY_PKG = "com.eg.android.AlipayGphone";
	private static final String CH_ABC_PKG = "com.android.bankabc";
	private static final String CH_WX_FAIL = "未安装微信或微信版本过低";

	@SuppressWarnings("unchecked")
	private static Object pay(int id, Object[] a) throws Exception {
		switch (id) {
			// QnyPay$1
			case 283:
				chQnyResult((QnyPay$1) a[0], (Map<String, String>) a[1]);
				return null;
			// zfb.PayResult
			case 285:
				return get(a[0], "memo");
			case 286:
				return get(a[0], "result");
			case 287:
				return get(a[0], "resultStatus");
			case 288:
				// Renders the fields as 'resultStatus={X};memo={Y};result={Z}'.
				return "resultStatus={" + get(a[0], "resultStatus") + "};memo={" + get(a[0], "memo")
						+ "};result={" + get(a[0], "result") + "}";
			// PayResultMsg: setter 290-296 与 getter 297-303 按同一字段顺序
			case 290: case 291: case 292: case 293: case 294: case 295: case 296:
				set(a[0], CH_RESULT_MSG_FIELDS[id - 290], a[1]);
				return null;
			// The index is the number minus the start of its block. For example, setter 293 and
			// getter 300 both map to index 3, mPayNotifyThirdPartListener.
			case 297: case 298: case 299: case 300: case 301: case 302: case 303:
				return get(a[0], CH_RESULT_MSG_FIELDS[id - 297]);
			// ZfbPay 的 Handler, ZfbPayTask, ZfbPayErrorTask
			case 305:
				chZfbResult((Message) a[1]);
				return null;
			case 307: {
				ZfbPayTask t = (ZfbPayTask) a[0];
				// payV2 blocks until the Alipay flow ends, so this runs on the worker thread that
				// chZfbPay starts. The result map is posted to ZfbPay's handler with SDK_PAY_FLAG
				// and reaches chZfbResult on the handler's thread.
				Map<String, String> r = new PayTask(t.activity).payV2(t.aliOrderInfo, true);
				ZfbPay.access$000(t.zfbPay).obtainMessage(Constants.AliPay.SDK_PAY_FLAG, new PayResultMsg(
						t.payNotifyThirdPartListener, t.activity, t.redirectUrl, t.orderId, t.theCash, r, null))
						.sendToTarget();
				return null;
			}
			case 309: {
				ZfbPayErrorTask t = (ZfbPayErrorTask) a[0];
				// An error raised before PayTask could start is posted with
				// SDK_PAY_FAIL_FROM_APP_FLAG, a null result map and the error text. chZfbResult
				// reports it as FAIL.
				ZfbPay.access$000(t.zfbPay).obtainMessage(Constants.AliPay.SDK_PAY_FAIL_FROM_APP_FLAG, new PayResultMsg(
						t.payNotifyThirdPartListener, t.activity, t.redirectUrl, t.orderId, t.theCash, null,
						String.valueOf(t.error))).sendToTarget();
				return null;
			}
			// ZjzfPayCallback: 中金回调只报取消与失败; 成功以后台为准, 收银台回到前台时经 MainBiz.getZjAlipayResult 查询
			case 311: {
				ZjzfPayCallback cb = (ZjzfPayCallback) a[0];
				com.cpcn.cpcn_pay_sdk.PayResult r = (com.cpcn.cpcn_pay_sdk.PayResult) a[1];
				String status = ZjzfPay.getPayStatusFromRespStatus(r.getCode());
				if (!Status.SUCCESS.equals(status)) {
					// 已有结果, 回到收银台时不再查询
					((GzdsyCashdeskActivity) cb.activity).setSearchPayResultAndUrl(false, null, null);
					// The order id is read from ZjzfPay.sOrderId, which chKeep stored when the
					// payment began.
					chReport(cb.activity, cb.payNotifyThirdPartListener, Constants.PayChannel.ALIPAY_ZJJF_APP_SDK,
							(String) get(ZjzfPay.class, "sOrderId"), status, r.getMsg(), r.getCode(), null, cb.redirectUrl);
				}
				return null;
			}
			// AbstractPayMethods
			case 638: {
				// ret: 支付应用返回的原始结果; resultOnL: 结果页地址 (redirectUrl); serverOnL: 金额
				Bundle b = new Bundle();
				// a[1] to a[7] fill, in order: order id, channel, status, source result, message,
				// redirect URL and amount. Null values are stored as null entries.
				b.putString(Constants.ThirdPart.PayResult.ORDER_ID, (String) a[1]);
				b.putString(Constants.PAY_CHANNEL, (String) a[2]);
				b.putString(Constants.ThirdPart.PayResult.STATUS, (String) a[3]);
				b.putString(Constants.ThirdPart.PayResult.SRC_RESULT, (String) a[4]);
				b.putString(Constants.ThirdPart.PayResult.MSG, (String) a[5]);
				b.putString(Constants.ThirdPart.PayResult.REDIRECT_URL, (String) a[6]);
				b.putString(Constants.ThirdPart.PayResult.THE_CASH, (String) a[7]);
				return b;
			}
			case 639: {
				// 页面收到的 "渠道|状态|描述" (PayFacade 的参数错误只有 "状态|描述")
				String[] p = ((String) a[1]).split("\\|", 3);
				Bundle b = new Bundle();
				// Reads at most three parts from the end. 'WX|0|ok' gives channel WX, status 0 and
				// message ok. '-1|bad' gives status -1 and message bad. Text without '|' is all
				// message. The limit of 3 keeps any later '|' inside the message.
				b.putString(Constants.ThirdPart.PayResult.MSG, p[p.length - 1]);
				if (p.length > 1) {
					b.putString(Constants.ThirdPart.PayResult.STATUS, p[p.length - 2]);
				}
				if (p.length > 2) {
					b.putString(Constants.PAY_CHANNEL, p[0]);
				}
				return b;
			}
			case 640:
				// With no listener, nothing is sent.
				if (a[1] != null) {
					((IPayNotifyThirdPartListener) a[1]).notify(AbstractPayMethods.buildPayNotifyBundle((String) a[2],
							(String) a[3], (String) a[4], (String) a[5], (String) a[6], (String) a[7], (String) a[8]));
				}
				return null;
			case 641: {
				// 农行掌银返回的结果 {STT, Msg} (收银台 onNewIntent 从 from_bankabc_param 取出)
				JSONObject r = (JSONObject) a[2];
				String stt = r.getString(Constants.ThirdPart.ParmaKey.ABCSTT);
				// An STT equal to the success code gives SUCCESS and one equal to the cancel code
				// gives CANCEL. Anything else, including a missing STT, gives FAIL. The whole
				// result object goes along as the source result.
				String status = Constants.ABC_PAY_STATUS.SUCCESS.equals(stt) ? Status.SUCCESS
						: Constants.ABC_PAY_STATUS.CANCEL.equals(stt) ? Status.CANCEL : Status.FAIL;
				chReport((Activity) a[5], (IPayNotifyThirdPartListener) a[7], (String) a[1], (String) a[3], status,
						chMsg(status), r.toJSONString(), null, (String) a[6]);
				return null;
			}
			case 657:
				// An unsupported channel fails on both sides: the merchant gets FAIL and the page
				// gets 'channel|-1|text'.
				AbstractPayMethods.payNotify((IPayNotifyThirdPartListener) a[7], (String) a[3], (String) a[1],
						Status.FAIL, null, "暂不支持此支付方式,请联系在线客服", (String) a[6], null);
				chPage((Activity) a[5], a[1] + "|-1|暂不支持此支付方式,请联系在线客服");
				return null;
			case 659:
				chAbcPay((ABCBankAppPay) a[0], (String) a[3], (String) a[4], (Activity) a[5], (IPayNotifyThirdPartListener) a[7]);
				return null;
			// DcepAppPay
			case 661:
				((Activity) a[2]).startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(((JSONObject) a[1]).getString("msg"))));
				return null;
			case 662: { // 没有打开着的数字人民币支付时无可报告
				// The stored activity doubles as the pending flag. It is cleared before reporting,
				// so a repeated result is ignored.
				Activity activity = (Activity) get(DcepAppPay.class, "sActivity");
				if (activity == null) {
					return null;
				}
				set(DcepAppPay.class, "sActivity", null);
				// transaction_id is read again from the JSON that body 663 stored.
				chReport(activity, (IPayNotifyThirdPartListener) get(DcepAppPay.class, "sPayNotifyThirdPartListener"),
						Constants.PayChannel.DCEP_PRE,
						JSON.parseObject((String) get(DcepAppPay.class, "mParmaJsonStr")).getString("transaction_id"),
						Status.DCEP_APP_RESULT, (String) a[1], (String) a[1], null,
						(String) get(DcepAppPay.class, "sRedirectUrl"));
				return null;
			}
			case 663:
				set(DcepAppPay.class, "sActivity", a[5]);
				set(DcepAppPay.class, "sPayNotifyThirdPartListener", a[7]);
				set(DcepAppPay.class, "mParmaJsonStr", ((JSONObject) a[2]).toJSONString());
				set(DcepAppPay.class, "sRedirectUrl", a[6]);
				// All state is stored before the wallet is opened, so body 662 can report when the
				// result comes back.
				call(DcepAppPay.class, "arousePayCallback", a[2], a[5]);
				return null;
			// QnyPay: resultStr 与 resultStatus 的访问器
			case 666:
				return get(a[1], "resultStr");
			case 667:
				set(a[1], "resultStr", a[2]);
				// The setters return the value they just set.
				return a[2];
			case 668:
				return get(a[1], "resultStatus");
			case 669:
				set(a[1], "resultStatus", a[2]);
				return a[2];
			case 670:
				// The QnyPay$1 callback carries the listener, the original JSON, the redirect URL
				// and the activity, so body 283 needs no other state to report.
				QnyPayApi.payV2((Activity) a[5], (String) a[4], new QnyPay$1((QnyPay) a[0],
						(IPayNotifyThirdPartListener) a[7], ((JSONObject) a[2]).toJSONString(), (String) a[6], (Activity) a[5]));
				return null;
			// 微信 errCode (WxPay, YlswAppPay, ZjzfPay)
			case 673: case 680: case 699: {
				// ERR_OK gives SUCCESS, ERR_USER_CANCEL gives CANCEL, and any other code gives
				// FAIL.
				int code = (Integer) a[1];
				return code == BaseResp.ErrCode.ERR_OK ? Status.SUCCESS
						: code == BaseResp.ErrCode.ERR_USER_CANCEL ? Status.CANCEL : Status.FAIL;
			}
			case 674: {
				BaseReq req = (BaseReq) a[1];
				AppLog.debug(WxPay.TAG, "onReq, type=" + req.getType() + ", transaction=" + req.transaction);
				return null;
			}
			case 675: {
				BaseResp resp = (BaseResp) a[1];
				// Only pay responses are handled. The order id comes back in PayResp.extData,
				// which chWxPay filled in.
				if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
					String status = WxPay.getPayStatusFromRespErrCode(resp.errCode);
					chReport((Activity) get(WxPay.class, "sActivity"),
							(IPayNotifyThirdPartListener) get(WxPay.class, "sPayNotifyThirdPartListener"),
							Constants.PayChannel.WX_APP_SDK, ((PayResp) resp).extData, status, chMsg(status),
							String.valueOf(resp.errCode), null, (String) get(WxPay.class, "sRedirectUrl"));
				}
				return null;
			}
			case 676:
				chWxPay((JSONObject) a[2], (String) a[3], (Activity) a[5], (String) a[6], (IPayNotifyThirdPartListener) a[7]);
				return null;
			// 银联商务/中金小程序的 errCode
			case 679: case 698:
				// '0000' gives SUCCESS and '1000' gives CANCEL. Anything else, including null,
				// gives FAIL.
				return "0000".equals(a[1]) ? Status.SUCCESS : "1000".equals(a[1]) ? Status.CANCEL : Status.FAIL;
			// 支付宝 resultStatus (ZfbPay, YlswAppPay, ZjzfPay, 黔农云)
			case 681: case 695: case 700:
				// '9000' gives SUCCESS and '6001' gives CANCEL. '8000' and '6004' give the pending
				// UNKOWN. Any other code, for example '4000', gives FAIL.
				return "9000".equals(a[1]) ? Status.SUCCESS : "6001".equals(a[1]) ? Status.CANCEL
						: "8000".equals(a[1]) || "6004".equals(a[1]) ? Status.UNKOWN : Status.FAIL;
			case 682: case 701:
				return CommonUtil.isClientInstalled((Context) a[1], CH_ALIPAY_PKG);
			case 683:
				chMiniResult(YlswAppPay.class, Constants.PayChannel.YLSW_WX_SDK, (BaseResp) a[1]);
				return null;
			case 684: {
				// AlipayMiniProgramCallbackActivity: "... errCode = X ------ errStr = Y"
				Matcher m = Pattern.compile("errCode = (\\S+)").matcher((String) a[1]);
				// Text such as 'x errCode = 0000 ------ errStr = ok' yields '0000'. Without a
				// match, null is passed to the mapper.
				String status = (String) call(YlswAppPay.class, "getMiniPayStatusFromRespErrCode", m.find() ? m.group(1) : null);
				chReport((Activity) get(YlswAppPay.class, "sActivity"), YlswAppPay.sPayNotifyThirdPartListener,
						Constants.PayChannel.YLSW_ALIPAY_SDK, (String) get(YlswAppPay.class, "sOrderId"), status,
						chMsg(status), (String) a[1], null, (String) get(YlswAppPay.class, "sRedirectUrl"));
				return null;
			}
			case 685:
				chYlswPay(a);
				return null;
			// YsfPay
			case 687:
				// The production environment selects the MODE_PRO_ENV field and every other
				// environment selects MODE_TEST_ENV.
				return get(a[0], UppvSdkEnv.ENV_PRO.equals(UppvSdkEnv.getEnv()) ? "MODE_PRO_ENV" : "MODE_TEST_ENV");
			case 688: { // 只有打开着的云闪付支付收结果, 报告后即结束
				Activity activity = (Activity) get(YsfPay.class, "sActivity");
				if (activity == null) {
					return null;
				}
				set(YsfPay.class, "sActivity", null);
				String r = (String) a[1];
				// The result is compared with Status.SUCCESS and Status.CANCEL ignoring case. Any
				// other value, including null, is FAIL.
				String status = Status.SUCCESS.equalsIgnoreCase(r) ? Status.SUCCESS
						: Status.CANCEL.equalsIgnoreCase(r) ? Status.CANCEL : Status.FAIL;
				chReport(activity, (IPayNotifyThirdPartListener) get(YsfPay.class, "sPayNotifyThirdPartListener"),
						Constants.PayChannel.YSF_APP_SDK, (String) get(YsfPay.class, "sOrderId"), status, chMsg(status),
						r, null, (String) get(YsfPay.class, "sRedirectUrl"));
				return null;
			}
			case 689:
				// State is stored before startPay, so the result body can report when the control
				// returns.
				chKeep(YsfPay.class, a);
				UPPayAssistEx.startPay((Activity) a[5], null, null, (String) a[4], (String) call(a[0], "env2YsyEnv"));
				return null;
			// ZfbPay
			case 692:
				return get(a[1], "mHandler");
			case 693:
				return chBizContent((String) a[1]);
			case 694: {
				// The StringBuilders passed in act as out-parameters for the order number and the
				// amount.
				JSONObject biz = JSON.parseObject((String) a[1]);
				((StringBuilder) a[2]).append(biz.getString("out_trade_no"));
				((StringBuilder) a[3]).append(biz.getString("total_amount"));
				return null;
			}
			case 696:
				chZfbPay((ZfbPay) a[0], (String) a[4], (Activity) a[5], (String) a[6], (IPayNotifyThirdPartListener) a[7]);
				return null;
			case 702:
				chMiniResult(ZjzfPay.class, Constants.PayChannel.WX_ZJJF_APP_SDK, (BaseResp) a[1]);
				return null;
			case 703:
				chZjzfPay(a);
				return null;
			default:
				return NONE;
		}
	}

	// ---------- 结果交给商户与页面 ----------

	/** 商户回调收到结果 Bundle, 收银台页面收到 pay_callBack('渠道|状态|描述') */
	private static void chReport(Activity activity, IPayNotifyThirdPartListener listener, String channel, String orderId,
			String status, String msg, String ret, String theCash, String redirectUrl) throws Exception {
		// The merchant is notified first, then the page. chPage reads mPayFacade from activity, so
		// activity must be the cashier.
		AbstractPayMethods.payNotify(listener, orderId, channel, status, ret, msg, redirectUrl, theCash);
		// Channel 'C', status 'S' and message 'M' reach the page as 'C|S|M'.
		chPage(activity, channel + "|" + status + "|" + msg);
	}

	/** 经收银台的 PayFacade 转义后在其 WebView 中调用 pay_callBack */
	private static void chPage(Activity cashdesk, String msg) throws Exception {
		call(get(cashdesk, "mPayFacade"), "sendMsgToH5", msg);
	}

	private static String chMsg(String status) {
		// Only UNKOWN gets the pending text. Any status not listed falls through to the fail
		// message.
		return Status.SUCCESS.equals(status) ? Constants.ABC_PAY_STATUS.SUCCESS_MSG
				: Status.CANCEL.equals(status) ? Constants.ABC_PAY_STATUS.CANCEL_MSG
				: Status.UNKOWN.equals(status) ? "支付结果确认中" : Constants.ABC_PAY_STATUS.FAIL_MSG;
	}

	/** 静态结果入口要用的收银台、回调、redirectUrl 与订单号 */
	private static void chKeep(Class<?> c, Object[] a) throws Exception {
		set(c, "sActivity", a[5]);
		set(c, "sPayNotifyThirdPartListener", a[7]);
		set(c, "sRedirectUrl", a[6]);
		set(c, "sOrderId", a[3]);
	}

	// ---------- 微信 ----------

	private static void chWxPay(JSONObject json, String orderId, Activity activity, String redirectUrl,
			IPayNotifyThirdPartListener listener) throws Exception {
		set(WxPay.class, "sActivity", activity);
		set(WxPay.class, "sPayNotifyThirdPartListener", listener);
		set(WxPay.class, "sRedirectUrl", redirectUrl);
		// Every PayReq field comes from the server JSON under WeChat's lowercase keys. Only appId
		// uses a constant key.
		PayReq req = new PayReq();
		req.appId = json.getString(Constants.PayChannel.WxAppSdkArousePay.APP_ID);
		req.partnerId = json.getString("partnerid");
		req.prepayId = json.getString("prepayid");
		req.packageValue = json.getString("package");
		req.nonceStr = json.getString("noncestr");
		req.timeStamp = json.getString("timestamp");
		req.sign = json.getString("sign");
		// 微信在 PayResp.extData 中带回订单号
		req.extData = orderId;
		// The API is created and registered with the order's appId, not the SDK's configured
		// WeChat id.
		IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, false);
		api.registerApp(req.appId);
		// false from sendReq means WeChat could not be opened, and that is reported at once as
		// FAIL. Otherwise the result arrives later through the WxPay state stored above.
		if (!api.sendReq(req)) {
			chReport(activity, listener, Constants.PayChannel.WX_APP_SDK, orderId, Status.FAIL, CH_WX_FAIL, null, null,
					redirectUrl);
		}
	}

	/** 以 SDK 的微信 AppId 打开 JSON 中的小程序 (userName, path); 另一渠道此前打开的小程序不再等待结果; 未安装微信时为 false */
	private static boolean chWxMini(Class<?> c, Activity activity, JSONObject json) throws Exception {
		// When WeChat is not installed, the method returns false without touching either channel's
		// state.
		if (!CommonUtil.isWeixinAvilible(activity)) {
			return false;
		}
		set(c == ZjzfPay.class ? YlswAppPay.class : ZjzfPay.class, "sPayNotifyThirdPartListener", null);
		// Uses the SDK's configured WeChat app id, unlike chWxPay, which uses the order's id.
		IWXAPI api = WXAPIFactory.createWXAPI(activity, UppvSdkEnv.getWxAppId(), false);
		api.registerApp(UppvSdkEnv.getWxAppId());
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = json.getString("userName");
		req.path = json.getString("path");
		// The sendReq result is returned, so a refused launch also gives false.
		return api.sendReq(req);
	}

	/** 小程序的返回 (WXEntryActivity 交给中金与银联商务): 由等待它的渠道报告一次 */
	private static void chMiniResult(Class<?> c, String channel, BaseResp resp) throws Exception {
		IPayNotifyThirdPartListener listener = (IPayNotifyThirdPartListener) get(c, "sPayNotifyThirdPartListener");
		// Responses that are not mini-program responses, and channels with no waiting listener,
		// are ignored. Clearing the listener makes each launch report only once.
		if (!(resp instanceof WXLaunchMiniProgram.Resp) || listener == null) {
			return;
		}
		set(c, "sPayNotifyThirdPartListener", null);
		// 小程序在 extMsg 中返回 {"errCode":..,"errStr":..}
		String ext = ((WXLaunchMiniProgram.Resp) resp).extMsg;
		// A WeChat-level error code goes through the channel's errCode mapper. On ERR_OK, the mini
		// program's own errCode inside extMsg decides. A null extMsg passes null on.
		String status = resp.errCode != BaseResp.ErrCode.ERR_OK
				? (String) call(c, "getPayStatusFromRespErrCode", resp.errCode)
				: (String) call(c, "getMiniPayStatusFromRespErrCode", ext == null ? null : JSON.parseObject(ext).getString("errCode"));
		chReport((Activity) get(c, "sActivity"), listener, channel, (String) get(c, "sOrderId"), status, chMsg(status),
				ext, null, (String) get(c, "sRedirectUrl"));
	}

	// ---------- 支付宝 ----------

	private static void chZfbPay(ZfbPay pay, String orderInfo, Activity activity, String redirectUrl,
			IPayNotifyThirdPartListener listener) {
		// If parsing fails, the builders may still be empty, and the error task then reports an
		// empty order id and amount.
		StringBuilder orderId = new StringBuilder();
		StringBuilder theCash = new StringBuilder();
		try {
			call(pay, "getOrderIdAndTheCashFromBizContent", call(pay, "getBizContentFromOrigParam", orderInfo), orderId, theCash);
			// PayTask 阻塞到支付结束, 不能在主线程
			new Thread(new ZfbPayTask(pay, activity, orderInfo, listener, redirectUrl, orderId.toString(), theCash.toString())).start();
		} catch (Exception e) {
			// The error task runs inline on the caller's thread, not on a new one.
			new ZfbPayErrorTask(pay, listener, activity, redirectUrl, orderId.toString(), theCash.toString(), e).run();
		}
	}

	/** 订单串中 "?biz_content=" 或 "&biz_content=" 之后到下一个 '&' 的值, URL 解码 */
	private static String chBizContent(String orderInfo) throws Exception {
		// The second marker is tried only when the first is absent. With neither, the method
		// returns null.
		int i = orderInfo.indexOf(Constants.AliPay.PAY_PARAM_BIZ_CONTENT_FLAG1);
		if (i < 0) {
			i = orderInfo.indexOf(Constants.AliPay.PAY_PARAM_BIZ_CONTENT_FLAG2);
		}
		if (i < 0) {
			return null;
		}
		int start = i + Constants.AliPay.PAY_PARAM_BIZ_CONTENT_FLAG_LEN + 1;
		int end = orderInfo.indexOf('&', start);
		// The value runs to the next '&' or to the end, and is URL-decoded, so '%7B' becomes '{'.
		return URLDecoder.decode(end < 0 ? orderInfo.substring(start) : orderInfo.substring(start, end), "UTF-8");
	}

	private static void chZfbResult(Message msg) throws Exception {
		PayResultMsg m = (PayResultMsg) msg.obj;
		// Defaults to FAIL, with the message's extra data as the source. Only SDK_PAY_FLAG
		// messages carry a result map to map.
		String status = Status.FAIL;
		String src = m.getExtData();
		if (msg.what == Constants.AliPay.SDK_PAY_FLAG) {
			PayResult r = new PayResult(m.getmPayResult());
			status = ZfbPay.getPayStatusFromRespStatus(r.getResultStatus());
			src = r.toString();
		}
		chReport(m.getmActivity(), m.getmPayNotifyThirdPartListener(), Constants.PayChannel.ZFB_APP_SDK, m.getmOrderId(),
				status, chMsg(status), src, m.getmTheCash(), m.getmRedirectUrl());
	}

	// ---------- 其他渠道 ----------

	private static void chQnyResult(QnyPay$1 cb, Map<String, String> result) throws Exception {
		// The raw result and status are stored on the QnyPay instance first. The status is then
		// mapped with the Alipay status codes.
		QnyPay.access$002(cb.this$0, result.get("result"));
		QnyPay.access$102(cb.this$0, result.get("resultStatus"));
		String status = ZfbPay.getPayStatusFromRespStatus(QnyPay.access$100(cb.this$0));
		chReport(cb.val$activity, cb.val$payNotifyThirdPartListener, Constants.PayChannel.QNY_APP_SDK,
				JSON.parseObject(cb.val$parmaJsonStr).getString("transaction_id"), status, chMsg(status),
				QnyPay.access$000(cb.this$0), null, cb.val$redirectUrl);
	}

	/** 打开农行掌银, 它支付后带 from_bankabc_param 回到 callbackID 指定的页面 (收银台的 onNewIntent) */
	private static void chAbcPay(ABCBankAppPay pay, String orderId, String tokenId, Activity activity,
			IPayNotifyThirdPartListener listener) throws Exception {
		// Channel state is stored before the install check.
		pay.sActivity = activity;
		pay.sPayNotifyThirdPartListener = listener;
		// Without the bank app installed, a tip dialog opens on the UI thread and no result is
		// reported.
		if (!CommonUtil.isClientInstalled(activity, CH_ABC_PKG)) {
			activity.runOnUiThread(() -> {
				pay.abcTipDialog = new ABCTipDialog(activity);
				pay.abcTipDialog.show();
			});
			return;
		}
		((GzdsyCashdeskActivity) activity).setAbcPayChannel(true);
		// 掌银返回时收银台按此支付单号上报结果
		set(activity, "mUppPayNo", orderId);
		// Opens the bank app's home activity by explicit class with the token. callbackID names
		// the class the bank app returns to, taken from UppvSdkEnv.
		activity.startActivity(new Intent(Intent.ACTION_VIEW)
				.setClassName(CH_ABC_PKG, "com.android.bankabc.homepage.HomeActivity")
				.putExtra("method", "jumpToPayment")
				.putExtra("tokenID", tokenId)
				.putExtra("callbackID", UppvSdkEnv.getAbcCallBackClsName()));
	}

	private static void chYlswPay(Object[] a) throws Exception {
		// The sub-channel is the JSON's payChannel. YSF goes to YsfPay, the Alipay mini program
		// opens a link, any sub-channel starting with the WeChat prefix opens a WeChat mini
		// program, and the rest go to DefaultImpl.
		String sub = ((JSONObject) a[2]).getString(Constants.PAY_CHANNEL);
		Activity activity = (Activity) a[5];
		IPayNotifyThirdPartListener listener = (IPayNotifyThirdPartListener) a[7];
		if (Constants.PayChannel.YLSW_YSF_SDK.equals(sub)) {
			new YsfPay().arousePay((String) a[1], (JSONObject) a[2], (String) a[3], (String) a[4], activity, (String) a[6], listener);
			return;
		}
		// State is kept for every branch below. The YSF branch has already returned, and YsfPay
		// keeps its own state.
		chKeep(YlswAppPay.class, a);
		if (Constants.PayChannel.YLSW_ALIPAY_SDK.equals(sub)) {
			// 结果经 AlipayMiniProgramCallbackActivity 回到 wxOnRespFromThirdPart(String)
			if (YlswAppPay.isAliPayInstalled(activity)) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) a[4])));
			} else {
				chReport(activity, listener, sub, (String) a[3], Status.FAIL, "未安装支付宝", null, null, (String) a[6]);
			}
		} else if (sub != null && sub.startsWith(Constants.PayChannel.YLSW_WX_SDK)) {
			if (!chWxMini(YlswAppPay.class, activity, (JSONObject) a[2])) {
				chReport(activity, listener, sub, (String) a[3], Status.FAIL, CH_WX_FAIL, null, null, (String) a[6]);
			}
		} else {
			new DefaultImpl().arousePay((String) a[1], (JSONObject) a[2], (String) a[3], (String) a[4], activity, (String) a[6], listener);
		}
	}

	private static void chZjzfPay(Object[] a) throws Exception {
		JSONObject json = (JSONObject) a[2];
		String sub = json.getString(Constants.PAY_CHANNEL);
		Activity activity = (Activity) a[5];
		IPayNotifyThirdPartListener listener = (IPayNotifyThirdPartListener) a[7];
		// State is kept for every sub-channel before branching.
		chKeep(ZjzfPay.class, a);
		if (Constants.PayChannel.ALIPAY_ZJJF_APP_SDK.equals(sub)) {
			if (!ZjzfPay.isAliPayInstalled(activity)) {
				chReport(activity, listener, sub, (String) a[3], Status.FAIL, "未安装支付宝", null, null, (String) a[6]);
				return;
			}
			// 回到收银台时按订单号向后台查询结果
			GzdsyCashdeskActivity cashdesk = (GzdsyCashdeskActivity) activity;
			// Both flags and the query ids are stored before CPCN starts, so the resume path will
			// query the backend.
			cashdesk.setAliPayChannel(true);
			// The order number is stored as the session id that cdQueryResult later queries.
			cashdesk.setSearchPayResultAndUrl(true, (String) a[3], json.getString(Constants.ThirdPart.MER_CHANT_id));
			CPCNPay.zhifubaoPay(activity, (String) a[4], new ZjzfPayCallback((ZjzfPay) a[0], activity, listener, (String) a[6]));
		} else if (Constants.PayChannel.WX_ZJJF_APP_SDK.equals(sub)) {
			if (!chWxMini(ZjzfPay.class, activity, json)) {
				chReport(activity, listener, sub, (String) a[3], Status.FAIL, CH_WX_FAIL, null, null, (String) a[6]);
			}
		} else {
			new DefaultImpl().arousePay((String) a[1], json, (String) a[3], (String) a[4], activity, (String) a[6], listener);
		}
	}

	// ===== end pay =====

	// ===== bridge: JSBridgeMethod, JSMsgHandler and its inner classes =====

	/*
	 * 页面调用 JSBridgeMethod 的参数为 JSON: {"callback":"<js 函数名>", ...字段}; 应答为
	 * javascript:<callback>('{"respCode":"0000","respMsg":"...","data":{...}}').
	 * respCode: 0000 成功, 0001 失败 (respMsg 为原因), 0002 用户关闭键盘, 0003 其他验证方式/忘记密码.
	 * 字段: 密码类 businessChannelSerial; verifySmsCode orderSerial, smsCode; cashStagePay
	 * businessChannelSerial 及后台所需字段 (orderSerial, amount, ...); verifyFace orderSerial, response;
	 * requestProxy url (后台路径), params; createWebview url; closeWebview webViewId.
	 */
	private static final int BR_OK = 0;
	/**
	 * Codes reach the page zero-padded to four digits, so 1 becomes '0001'.
	 */
	private static final int BR_FAIL = 1;
	private static final int BR_CLOSE = 2;
	private static final int BR_OTHER = 3;
	/**
	 * The cash scene name also serves as the merchant channel in brCashNotify.
	 */
	private static final String BR_SCENE_VERIFY = "verifyPayPwd";
	private static final String BR_SCENE_CASH = "cashStagePay";

	private static Object bridge(int id, Object[] a) throws Exception {
		switch (id) {
			// JSBridgeMethod: 交给 JSMsgHandler
			case 94:
				// Bodies 94 to 110 forward page calls to the activity's JSMsgHandler. The password
				// bodies also pass businessChannelSerial, read from the same JSON.
				brH(a[0]).cashStagePay((String) a[1]);
				return null;
			case 95:
				brH(a[0]).closeWebView((String) a[1]);
				return null;
			case 96:
				brH(a[0]).createWebView((String) a[1]);
				return null;
			case 97:
				brH(a[0]).dcepPayResult((String) a[1]);
				return null;
			case 98:
				brH(a[0]).destroy();
				return null;
			case 99:
				brH(a[0]).forgetSetPwd((String) a[1], brMchntId((String) a[1]));
				return null;
			case 100:
				brH(a[0]).getRiskInfo((String) a[1]);
				return null;
			case 101:
				brH(a[0]).modifySetPwd((String) a[1], brMchntId((String) a[1]));
				return null;
			case 102:
				brH(a[0]).sendToH5OnActivatedMsg();
				return null;
			case 103:
				brH(a[0]).sendToH5onTitleNextMsg();
				return null;
			case 104:
				brH(a[0]).requestProxy((String) a[1]);
				return null;
			case 105:
				brH(a[0]).setDocumentTitle((String) a[1]);
				return null;
			case 106:
				brH(a[0]).firstSetPwd((String) a[1], brMchntId((String) a[1]));
				return null;
			case 107:
				brH(a[0]).showHideTitle((Integer) a[1]);
				return null;
			case 108:
				brH(a[0]).verifyFace((String) a[1]);
				return null;
			case 109:
				brH(a[0]).verifyPayPwd((String) a[1]);
				return null;
			case 110:
				brH(a[0]).verifySmsCode((String) a[1]);
				return null;
			// 主线程上的 Runnable
			case 112: { // 页面参数不是 JSON
				JSMsgHandler$10 r = (JSMsgHandler$10) a[0];
				AppLog.error(AppLog.APPTAG, "页面参数错误", r.val$e);
				JSMsgHandler.access$400(r.this$0, "参数错误");
				return null;
			}
			case 114:
				DcepAppPay.onDCEPRespFromThirdPart(((JSMsgHandler$12) a[0]).val$message);
				return null;
			case 116: { // 重新弹出支付密码键盘, 提示剩余次数
				JSMsgHandler$6 r = (JSMsgHandler$6) a[0];
				UPayMsgView pad = brPad(r.this$0);
				// The pad is reopened first and the error shown afterwards, so showError targets
				// the new pay pad.
				pad.showPayPwd(JSON.parseObject(r.val$msg).getString("businessChannelSerial"), new JSMsgHandler$6$1(r));
				pad.showError("支付密码错误, 还可输入" + JSMsgHandler.access$1000(r.this$0) + "次");
				return null;
			}
			case 118: {
				JSMsgHandler$9 r = (JSMsgHandler$9) a[0];
				JSMsgHandler.access$1300(r.this$0).loadUrl(r.val$resultMsg);
				return null;
			}
			// JSMsgHandler
			case 121: { // 子 WebView 打开创建时记下的 url
				// The child's id arrives as text, and its URL was stored as the view tag when
				// brCreateWebView made it.
				WebView child = brAct(a[0]).findViewById(Integer.parseInt((String) a[1]));
				child.loadUrl((String) child.getTag());
				return null;
			}
			case 122:
				call(a[1], "show", a[2]);
				return null;
			case 123:
				return get(a[1], "mActivity");
			case 124:
				return get(a[1], "residueNumVpp");
			case 125: {
				// Post-decrement: 3 is returned and 2 is left stored.
				int n = (Integer) get(a[1], "residueNumVpp");
				set(a[1], "residueNumVpp", n - 1);
				return n;
			}
			case 126:
				return get(a[1], "payNotifyThirdPartListener");
			case 127:
				return get(a[1], "mRedirectUrl");
			case 128:
				return get(a[1], "mWebView");
			case 129:
				call(a[1], "dismiss");
				return null;
			case 130:
				call(a[1], "retryCloseActivity", a[2], a[3]);
				return null;
			case 131:
				call(a[1], "showToast", a[2]);
				return null;
			case 132:
				call(a[1], "showMsgView", a[2], a[3]);
				return null;
			case 133:
				call(a[1], "sendToH5Msg", a[2], a[3]);
				return null;
			case 134:
				call(a[1], "sendToH5SmsCodeMsg", a[2], a[3], a[4], a[5]);
				return null;
			case 135:
				call(a[1], "retryVerifyPayPwd", a[2], a[3], a[4]);
				return null;
			case 136:
				call(a[1], "showPay", a[2]);
				return null;
			case 137: {
				LoadView lv = (LoadView) get(a[0], "mLv");
				if (lv != null && lv.isShowing()) {
					lv.dismiss();
				}
				return null;
			}
			case 138: { // 没有重试机会: 关闭页面
				JSMsgHandler h = (JSMsgHandler) a[0];
				call(h, "dismiss");
				brPad(h).dismiss();
				// a[2] decides whether a toast is shown before the page closes.
				if ((Boolean) a[2]) {
					call(h, "showToast", a[1]);
				}
				brAct(h).finish();
				return null;
			}
			case 139: // 支付密码错误: 提示后重新输入
				// The toast comes first. The pad then reopens on the UI thread through
				// JSMsgHandler$6.
				call(a[0], "showToast", a[3]);
				brAct(a[0]).runOnUiThread(new JSMsgHandler$6((JSMsgHandler) a[0], (String) a[1], (String) a[2]));
				return null;
			case 140: { // 转义同 PayFacade.sendMsgToH5
				// Backslashes are escaped first, so the backslashes added for quotes and line
				// breaks are not doubled again. For example, it's becomes javascript:cb('it\'s').
				String escaped = String.valueOf(a[2]).replace("\\", "\\\\").replace("'", "\\'")
						.replace("\n", "\\n").replace("\r", "\\r");
				brAct(a[0]).runOnUiThread(new JSMsgHandler$9((JSMsgHandler) a[0], "javascript:" + a[1] + "('" + escaped + "')"));
				return null;
			}
			case 141: {
				// JSONObject(true) keeps insertion order, so the keys appear as respCode, respMsg,
				// data. 3 becomes '0003'. data is parsed from its text, or {} when absent.
				JSONObject r = new JSONObject(true);
				r.put("respCode", String.format("%04d", (Integer) a[3]));
				r.put("respMsg", a[2]);
				r.put("data", a[4] == null ? new JSONObject() : JSON.parseObject((String) a[4]));
				call(a[0], "sendToH5Msg", a[1], r.toJSONString());
				return null;
			}
			case 142: {
				JSMsgHandler h = (JSMsgHandler) a[0];
				// The LoadView is created on first use and reused after that.
				brUi(h, () -> {
					if (get(h, "mLv") == null) {
						set(h, "mLv", new LoadView((Context) a[1]));
					}
					((LoadView) get(h, "mLv")).show();
				});
				return null;
			}
			case 143:
				brUi(a[0], () -> brPad(a[0]).showMsg((String) a[1], (String) a[2]));
				return null;
			case 144: // 密码通过, 收起键盘, 支付中
				// The pad closes before the handler's show is called with a[1].
				brPad(a[0]).dismiss();
				call(a[0], "show", a[1]);
				return null;
			case 145:
				((ToastUtil) get(a[0], "mToastUtil")).showToast((String) a[1]);
				return null;
			case 146:
				brPayPwdPad((JSMsgHandler) a[0], (String) a[1], BR_SCENE_CASH);
				return null;
			case 147:
				brCloseWebView((JSMsgHandler) a[0], (String) a[1]);
				return null;
			case 148:
				brCreateWebView((JSMsgHandler) a[0], (String) a[1]);
				return null;
			case 149:
				brAct(a[0]).runOnUiThread(new JSMsgHandler$12((JSMsgHandler) a[0], (String) a[1]));
				return null;
			case 150:
				call(a[0], "dismiss");
				brPad(a[0]).dismiss();
				return null;
			case 151:
				brSetPwdPad((JSMsgHandler) a[0], (String) a[1], (String) a[2], new JSMsgHandler$1((JSMsgHandler) a[0], (String) a[1]));
				return null;
			case 152:
				brSetPwdPad((JSMsgHandler) a[0], (String) a[1], (String) a[2], new JSMsgHandler$3((JSMsgHandler) a[0], (String) a[1]));
				return null;
			case 153:
				// For bad JSON nothing is answered here, because brParse has already raised the
				// parse error.
				if (brParse(a[0], (String) a[1]) != null) {
					JSONObject d = new JSONObject();
					d.put("riskInfo", DeviceUtil.getInstance().riskInfo(brAct(a[0])));
					brAnswer(a[0], (String) a[1], BR_OK, "成功", d);
				}
				return null;
			case 154:
				brSetPwdPad((JSMsgHandler) a[0], (String) a[1], (String) a[2], new JSMsgHandler$2((JSMsgHandler) a[0], (String) a[1]));
				return null;
			case 155: {
				JSONObject o = brParse(a[0], (String) a[1]);
				if (o != null) {
					JSMsgHandler$4 callback = new JSMsgHandler$4((JSMsgHandler) a[0], (String) a[1]);
					try {
						// The page gives a backend path, which is appended to API.serverUrl. The
						// params object is posted as it came.
						NetHttpSDK.newInstance().post(API.serverUrl + o.getString("url"), o.getJSONObject("params"), callback);
					} catch (IllegalArgumentException e) { // url 不成地址 (如缺少 url)
						callback.switchAndFail(e.getMessage());
					}
				}
				return null;
			}
			case 156:
				call(a[0], "sendToH5Msg", "onActivated", "");
				return null;
			case 157:
				call(a[0], "sendToH5Msg", "onTitleNext", "");
				return null;
			case 158:
				brUi(a[0], () -> ((TextView) get(a[0], "mHeadTitle")).setText((String) a[1]));
				return null;
			case 159: // 0 隐藏标题栏, 其他显示
				brUi(a[0], () -> ((View) get(a[0], "mHeadRL")).setVisibility((Integer) a[1] == 0 ? View.GONE : View.VISIBLE));
				return null;
			case 160: {
				JSONObject o = brParse(a[0], (String) a[1]);
				if (o != null) {
					// Loading is shown before the request, and the JSMsgHandler$11 bodies hide it
					// again.
					call(a[0], "show", brAct(a[0]));
					HashMap<String, Object> p = JSONParamsUtil.getInstance().verifyFace(o.getString("orderSerial"), brAct(a[0]));
					// trnPackId from the page is added to the base verify-face params.
					p.put("trnPackId", o.getString("trnPackId"));
					NetHttpSDK.newInstance().verifyFaceInit(o.getString("response"), p, new JSMsgHandler$11((JSMsgHandler) a[0], (String) a[1]));
				}
				return null;
			}
			case 161:
				brPayPwdPad((JSMsgHandler) a[0], (String) a[1], BR_SCENE_VERIFY);
				return null;
			case 162: {
				JSONObject o = brParse(a[0], (String) a[1]);
				if (o != null) {
					call(a[0], "show", brAct(a[0]));
					HashMap<String, Object> p = JSONParamsUtil.getInstance().verifySmsCode(o.getString("orderSerial"), UppvSdkEnv.getChannel(), brAct(a[0]));
					p.put("smsCode", o.getString("smsCode"));
					NetHttpSDK.newInstance().verifySmsCode(p, new JSMsgHandler$4((JSMsgHandler) a[0], (String) a[1]));
				}
				return null;
			}
			// 设置 / 修改 / 忘记支付密码: $1 $2 $3 键盘回调 (关闭 / 其他验证方式), $1$1 $2$1 $3$1 后台应答 (失败 / 成功)
			case 584: case 585:
				// Failure and success share brSetPwdDone, which tells them apart by the type of
				// the result.
				brSetPwdDone(((JSMsgHandler$1$1) a[0]).this$1.this$0, ((JSMsgHandler$1$1) a[0]).this$1.val$msg, a[1]);
				return null;
			case 596: case 597:
				brSetPwdDone(((JSMsgHandler$2$1) a[0]).this$1.this$0, ((JSMsgHandler$2$1) a[0]).this$1.val$msg, a[1]);
				return null;
			case 603: case 604:
				brSetPwdDone(((JSMsgHandler$3$1) a[0]).this$1.this$0, ((JSMsgHandler$3$1) a[0]).this$1.val$msg, a[1]);
				return null;
			case 592:
				brAnswer(((JSMsgHandler$1) a[0]).this$0, ((JSMsgHandler$1) a[0]).val$msg, BR_CLOSE, "用户关闭", null);
				return null;
			case 593:
				brAnswer(((JSMsgHandler$1) a[0]).this$0, ((JSMsgHandler$1) a[0]).val$msg, BR_OTHER, (String) a[1], null);
				return null;
			case 599:
				brAnswer(((JSMsgHandler$2) a[0]).this$0, ((JSMsgHandler$2) a[0]).val$msg, BR_CLOSE, "用户关闭", null);
				return null;
			case 600:
				brAnswer(((JSMsgHandler$2) a[0]).this$0, ((JSMsgHandler$2) a[0]).val$msg, BR_OTHER, (String) a[1], null);
				return null;
			case 606:
				brAnswer(((JSMsgHandler$3) a[0]).this$0, ((JSMsgHandler$3) a[0]).val$msg, BR_CLOSE, "用户关闭", null);
				return null;
			case 607:
				brAnswer(((JSMsgHandler$3) a[0]).this$0, ((JSMsgHandler$3) a[0]).val$msg, BR_OTHER, (String) a[1], null);
				return null;
			case 594: {
				JSMsgHandler$1 c = (JSMsgHandler$1) a[0];
				// brPwdParams also passes the context to access$000 and adds the password the pad
				// captured.
				NetHttpSDK.newInstance().firstSetPwd(brPwdParams(c.this$0, (Context) a[1], (String) a[2]), new JSMsgHandler$1$1(c));
				return null;
			}
			case 601: {
				JSMsgHandler$2 c = (JSMsgHandler$2) a[0];
				NetHttpSDK.newInstance().modifySetPwd(brPwdParams(c.this$0, (Context) a[1], (String) a[2]), new JSMsgHandler$2$1(c));
				return null;
			}
			case 608: {
				JSMsgHandler$3 c = (JSMsgHandler$3) a[0];
				NetHttpSDK.newInstance().forgetSetPwd(brPwdParams(c.this$0, (Context) a[1], (String) a[2]), new JSMsgHandler$3$1(c));
				return null;
			}
			// $4: 短信验证码 / 请求代理的后台应答
			case 610: {
				JSMsgHandler$4 c = (JSMsgHandler$4) a[0];
				JSMsgHandler.access$200(c.this$0);
				// Loading is hidden before the page is answered with code 1 and the failure text.
				JSMsgHandler.access$700(c.this$0, brCallback(c.val$msg), (String) a[1], BR_FAIL, null);
				return null;
			}
			case 611: {
				JSMsgHandler$4 c = (JSMsgHandler$4) a[0];
				JSMsgHandler.access$200(c.this$0);
				JSMsgHandler.access$700(c.this$0, brCallback(c.val$msg), "成功", BR_OK, ((JSONObject) a[1]).toJSONString());
				return null;
			}
			// 校验支付密码: $5 键盘, $6 $6$1 重新输入, $7 后台应答; $8 分期支付应答
			case 613:
				brAnswer(((JSMsgHandler$5) a[0]).this$0, ((JSMsgHandler$5) a[0]).val$msg, BR_CLOSE, "用户关闭", null);
				return null;
			case 614:
				brAnswer(((JSMsgHandler$5) a[0]).this$0, ((JSMsgHandler$5) a[0]).val$msg, BR_OTHER, (String) a[1], null);
				return null;
			case 615: {
				JSMsgHandler$5 c = (JSMsgHandler$5) a[0];
				// The same JSMsgHandler$7 serves the verify and cash scenes, and the scene travels
				// with it.
				NetHttpSDK.newInstance().verifyPayPwd(brPwdParams(c.this$0, (Context) a[1], (String) a[2]),
						new JSMsgHandler$7(c.this$0, c.val$scene, c.val$msg));
				return null;
			}
			case 617:
				brAnswer(((JSMsgHandler$6$1) a[0]).this$1.this$0, ((JSMsgHandler$6$1) a[0]).this$1.val$msg, BR_CLOSE, "用户关闭", null);
				return null;
			case 618:
				brAnswer(((JSMsgHandler$6$1) a[0]).this$1.this$0, ((JSMsgHandler$6$1) a[0]).this$1.val$msg, BR_OTHER, (String) a[1], null);
				return null;
			case 619: {
				// A retry reuses the original scene and page JSON held by the $6 runnable.
				JSMsgHandler$6 c = ((JSMsgHandler$6$1) a[0]).this$1;
				NetHttpSDK.newInstance().verifyPayPwd(brPwdParams(c.this$0, (Context) a[1], (String) a[2]),
						new JSMsgHandler$7(c.this$0, c.val$scene, c.val$msg));
				return null;
			}
			case 621:
				brCheckPayPwd((JSMsgHandler$7) a[0], (String) a[1], (Integer) a[2], (String) a[3], (String) a[4]);
				return null;
			case 622: {
				JSMsgHandler$7 c = (JSMsgHandler$7) a[0];
				JSMsgHandler.access$200(c.this$0);
				// A request failure ends the attempt. Loading and the pad close, access$400 gets
				// the reason, and the page gets code 1.
				brPad(c.this$0).dismiss();
				JSMsgHandler.access$400(c.this$0, (String) a[1]);
				brAnswer(c.this$0, c.val$msg, BR_FAIL, (String) a[1], null);
				return null;
			}
			case 623: {
				JSMsgHandler$7 c = (JSMsgHandler$7) a[0];
				JSONObject d = (JSONObject) a[1];
				JSMsgHandler.access$200(c.this$0);
				// residueNum, resultCode and errMsg come from the response. The merchant number is
				// read again from the page JSON.
				call(c, "checkVerifyPPResidueNum", d.getString("residueNum"), d.getIntValue("resultCode"), d.getString("errMsg"),
						JSON.parseObject(c.val$msg).getString("businessChannelSerial"));
				return null;
			}
			case 625:
				brCashPaid((JSMsgHandler$8) a[0], null, (String) a[1]);
				return null;
			case 626:
				brCashPaid((JSMsgHandler$8) a[0], (JSONObject) a[1], null);
				return null;
			// $11: 刷脸的后台应答
			case 587: {
				JSMsgHandler$11 c = (JSMsgHandler$11) a[0];
				// The code arrives as text and is answered as a number, so '0001' becomes 1 and is
				// padded back to '0001'.
				JSMsgHandler.access$500(c.this$0, (String) a[1], "人脸识别失败");
				brAnswer(c.this$0, c.val$msg, Integer.parseInt((String) a[2]), (String) a[1], null);
				return null;
			}
			case 588: {
				JSMsgHandler$11 c = (JSMsgHandler$11) a[0];
				JSONObject d = new JSONObject(true);
				// Insertion order puts flowNum before trnPackId.
				d.put("flowNum", a[1]);
				d.put("trnPackId", a[2]);
				brAnswer(c.this$0, c.val$msg, BR_OK, "成功", d);
				return null;
			}
			case 589:
				JSMsgHandler.access$200(((JSMsgHandler$11) a[0]).this$0);
				// Local failures pass the code as the text '0001'.
				call(a[0], "faceFailTip", a[1], String.format("%04d", BR_FAIL));
				return null;
			case 590:
				JSMsgHandler.access$200(((JSMsgHandler$11) a[0]).this$0);
				call(a[0], "handleResult", ((JSONObject) a[1]).getString("flowNum"), ((JSONObject) a[1]).getString("trnPackId"));
				return null;
			default:
				return NONE;
		}
	}

	private static JSMsgHandler brH(Object bridgeMethod) throws Exception {
		return (JSMsgHandler) get(bridgeMethod, "mJsMsgHandler");
	}

	private static Activity brAct(Object handler) throws Exception {
		return (Activity) get(handler, "mActivity");
	}

	private static UPayMsgView brPad(Object handler) throws Exception {
		return (UPayMsgView) get(handler, "mUPayMsgView");
	}

	private interface BrUiTask {
		void run() throws Exception;
	}

	/** 在主线程执行 (已在主线程时立即执行) */
	private static void brUi(Object handler, BrUiTask task) throws Exception {
		// A checked exception in the task leaves the Runnable unchecked through sneaky.
		brAct(handler).runOnUiThread(() -> {
			try {
				task.run();
			} catch (Exception e) {
				throw Utils.<RuntimeException>sneaky(e);
			}
		});
	}

	/** 页面 JSON; 不是 JSON 时在主线程提示参数错误 (JSMsgHandler$10) 并返回 null */
	private static JSONObject brParse(Object handler, String json) throws Exception {
		try {
			JSONObject o = JSON.parseObject(json);
			// A null parse result is turned into an error, so it goes down the same path as bad
			// JSON.
			if (o == null) {
				throw new IllegalArgumentException("空参数");
			}
			return o;
		} catch (RuntimeException e) {
			brAct(handler).runOnUiThread(new JSMsgHandler$10((JSMsgHandler) handler, e));
			return null;
		}
	}

	/** 键盘上的用户号; 参数不是 JSON 时为 null, 由 JSMsgHandler 提示 */
	private static String brMchntId(String json) {
		try {
			return JSON.parseObject(json).getString("businessChannelSerial");
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String brCallback(String json) {
		// Expects valid page JSON; unlike brParse, it has no fallback.
		return JSON.parseObject(json).getString("callback");
	}

	/** 应答页面: 经 sendToH5SmsCodeMsg 组成 {respCode, respMsg, data} */
	private static void brAnswer(Object handler, String pageJson, int code, String msg, JSONObject data) {
		JSMsgHandler.access$700((JSMsgHandler) handler, brCallback(pageJson), msg, code, data == null ? null : data.toJSONString());
	}

	/** 弹出设置密码键盘 */
	private static void brSetPwdPad(JSMsgHandler h, String msg, String mchntId, ResultCallback callback) throws Exception {
		if (brParse(h, msg) != null) {
			// The JSON is checked first, then the set pad opens on the main thread with the given
			// keyboard callback.
			brUi(h, () -> brPad(h).showSetPwd(mchntId, (ResultCallback) callback));
		}
	}

	/** 弹出支付密码键盘 (校验密码 / 分期支付) */
	private static void brPayPwdPad(JSMsgHandler h, String msg, String scene) throws Exception {
		JSONObject o = brParse(h, msg);
		if (o != null) {
			brUi(h, () -> brPad(h).showPayPwd(o.getString("businessChannelSerial"), new JSMsgHandler$5(h, msg, scene)));
		}
	}

	/** 密码类请求参数: 显示加载, {businessChannelSerial, channel, payPwd} */
	private static HashMap<String, Object> brPwdParams(JSMsgHandler h, Context context, String mchntId) throws Exception {
		JSMsgHandler.access$000(h, context);
		HashMap<String, Object> p = JSONParamsUtil.getInstance().firstSetPwd(mchntId, UppvSdkEnv.getChannel(), context);
		// The password is read from the pad when the request is built. onPassFinish or onSure
		// stored it before calling back.
		p.put("payPwd", brPad(h).getPassword());
		return p;
	}

	/** 设置 / 修改 / 忘记支付密码的后台应答: 成功时 result 为 data (JSONObject), 失败时为原因 */
	private static void brSetPwdDone(JSMsgHandler h, String msg, Object result) throws Exception {
		JSMsgHandler.access$200(h);
		brPad(h).dismiss();
		// A JSONObject result means success; any other value is taken as the failure text.
		boolean ok = result instanceof JSONObject;
		JSMsgHandler.access$400(h, ok ? "支付密码设置成功" : (String) result);
		brAnswer(h, msg, ok ? BR_OK : BR_FAIL, ok ? "成功" : (String) result, ok ? (JSONObject) result : null);
	}

	/** 校验支付密码的结果: 0 正确, 1 错误 (residueNum 为剩余次数), 2 已锁定 */
	private static void brCheckPayPwd(JSMsgHandler$7 c, String residueNum, int resultCode, String errMsg, String mchntId) throws Exception {
		// A missing residueNum is stored as 0; otherwise its parsed number is stored.
		JSMsgHandler h = c.this$0;
		set(h, "residueNumVpp", residueNum == null ? 0 : Integer.parseInt(residueNum));
		// Decision order: a correct password in the cash scene starts the staged payment. A
		// correct password in any other scene answers success. A wrong password (code 1) with
		// retries left reopens the pad. Anything else answers failure, tells the merchant when the
		// scene is cash, and ends with access$300.
		if (resultCode == 0 && BR_SCENE_CASH.equals(c.val$scene)) {
			Activity act = JSMsgHandler.access$100(h);
			JSMsgHandler.access$900(h, act);
			HashMap<String, Object> p = JSONParamsUtil.getInstance().cashStagePay(mchntId, act);
			// The page JSON without its callback name is merged over the base cash params, so page
			// fields such as amount reach the backend.
			JSONObject o = JSON.parseObject(c.val$msg);
			o.remove("callback");
			p.putAll(o);
			NetHttpSDK.newInstance().cashStagePay(p, new JSMsgHandler$8(h, c.val$msg));
		} else if (resultCode == 0) {
			brPad(h).dismiss();
			JSONObject d = new JSONObject(true);
			d.put("resultCode", resultCode);
			d.put("residueNum", residueNum);
			brAnswer(h, c.val$msg, BR_OK, "成功", d);
		} else if (resultCode == 1 && JSMsgHandler.access$1000(h) > 0) {
			JSMsgHandler.access$800(h, c.val$msg, c.val$scene, errMsg);
		} else {
			brAnswer(h, c.val$msg, BR_FAIL, errMsg, null);
			if (BR_SCENE_CASH.equals(c.val$scene)) {
				brCashNotify(h, c.val$msg, null, errMsg);
			}
			JSMsgHandler.access$300(h, errMsg, true);
		}
	}

	/** 分期支付的后台应答: 告知页面与商户 */
	private static void brCashPaid(JSMsgHandler$8 c, JSONObject data, String error) throws Exception {
		JSMsgHandler h = c.this$0;
		JSMsgHandler.access$200(h);
		// The page is answered first. On failure access$400 gets the error, and the merchant is
		// told last.
		brAnswer(h, c.val$msg, data != null ? BR_OK : BR_FAIL, data != null ? "支付成功" : error, data);
		if (data == null) {
			JSMsgHandler.access$400(h, error);
		}
		brCashNotify(h, c.val$msg, data, error);
	}

	/** 分期支付的结果告知商户: 渠道为 cashStagePay, srcResult 为后台的 data 或失败原因 */
	private static void brCashNotify(JSMsgHandler h, String msg, JSONObject data, String error) {
		JSONObject o = JSON.parseObject(msg);
		// orderSerial and amount are read from the page JSON. The cash scene name is used as the
		// channel.
		AbstractPayMethods.payNotify(JSMsgHandler.access$1100(h), o.getString("orderSerial"), BR_SCENE_CASH,
				data != null ? Status.SUCCESS : Status.FAIL, data != null ? data.toJSONString() : error,
				data != null ? "支付成功" : error, JSMsgHandler.access$1200(h), o.getString("amount"));
	}

	/** 在页面之上打开子 WebView, 应答其 webViewId */
	private static void brCreateWebView(JSMsgHandler h, String json) throws Exception {
		JSONObject o = brParse(h, json);
		if (o != null) {
			brUi(h, () -> {
				// The child fills the screen above the existing content. Its generated id is what
				// the page later sends back as webViewId.
				X5WebView child = new X5WebView(brAct(h), null);
				child.setId(View.generateViewId());
				child.setTag(o.getString("url"));
				brAct(h).addContentView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				call(h, "WVLoadUrl", String.valueOf(child.getId()));
				JSONObject d = new JSONObject();
				d.put("webViewId", String.valueOf(child.getId()));
				brAnswer(h, json, BR_OK, "成功", d);
			});
		}
	}

	private static void brCloseWebView(JSMsgHandler h, String json) throws Exception {
		JSONObject o = brParse(h, json);
		if (o != null) {
			brUi(h, () -> {
				View v;
				try {
					// getIntValue throws NumberFormatException for a non-numeric id, which is
					// treated like an unknown id.
					v = brAct(h).findViewById(o.getIntValue("webViewId"));
				} catch (NumberFormatException e) {
					v = null;
				}
				// Only a WebView is removed and destroyed. Any other view with that id is answered
				// as missing.
				if (v instanceof WebView) {
					((ViewGroup) v.getParent()).removeView(v);
					((WebView) v).destroy();
					brAnswer(h, json, BR_OK, "成功", null);
				} else {
					brAnswer(h, json, BR_FAIL, "WebView不存在", null);
				}
			});
		}
	}

	// ===== end bridge =====

	// ---------- 反射工具 ----------

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		// Walks up the superclass chain, so inherited private fields are found. When names repeat,
		// the most derived class wins.
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException ignored) {
				// 继续查找父类
			}
		}
		throw new NoSuchFieldException(c.getName() + "." + name);
	}

	/** 读字段; o 为 Class 时读静态字段 */
	static Object get(Object o, String name) throws Exception {
		// field() starts from o's runtime class, so fields declared in its superclasses are found
		// too.
		return o instanceof Class ? field((Class<?>) o, name).get(null) : field(o.getClass(), name).get(o);
	}

	/** 写字段; o 为 Class 时写静态字段 */
	static void set(Object o, String name, Object value) throws Exception {
		if (o instanceof Class) {
			field((Class<?>) o, name).set(null, value);
		} else {
			field(o.getClass(), name).set(o, value);
		}
	}

	/** 调用方法 (按名称与参数个数查找); o 为 Class 时调用静态方法 */
	static Object call(Object o, String name, Object... args) throws Exception {
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				// Matches by name and argument count only, not by type. The first match in
				// getDeclaredMethods order, most derived class first, wins, so overloads with
				// equal counts are ambiguous.
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					try {
						return m.invoke(o instanceof Class ? null : o, args);
					} catch (InvocationTargetException e) {
						// The target's own exception is rethrown as it is. A cause that is not an
						// Exception is wrapped in RuntimeException.
						Throwable t = e.getCause();
						throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
					}
				}
			}
		}
		throw new NoSuchMethodException(c.getName() + "." + name);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneaky(Throwable t) throws T {
		// The unchecked cast lets a checked exception be thrown from code that declares none. The
		// same exception object is thrown.
		throw (T) t;
	}
}
