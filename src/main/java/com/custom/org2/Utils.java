package com.custom.org2;

// imports: screens
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivity;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivityClickListener;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivityUrlCallback;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyPayManagerActivity;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyPayManagerActivityClickListener;
import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.http.MainBiz;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSBridgeMethod;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting$1;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting$2;
import com.belvenia.uppv2.pay.sdk.android.app.method.WVSetting$3;
import com.belvenia.uppv2.pay.sdk.android.app.net.ssl.SafeTrustManager;
import com.belvenia.uppv2.pay.sdk.android.app.pay.PayFacade;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ysf.YsfPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.AbstractPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.pay.sdk.android.app.util.AppLog;
import com.belvenia.uppv2.pay.sdk.android.app.util.CommonUtil;
import com.belvenia.uppv2.pay.sdk.android.app.util.ToastUtil;
import com.belvenia.uppv2.pay.sdk.android.app.widget.Loading;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.net.URLEncoder;

// imports: net

// imports: pay

// imports: bridge

// imports: common
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

/**
 * 各方法体的实现: rL(new Object[]{receiver, args..., methodNumber, key}) 按方法编号执行.
 * a[0] 为接收者 (静态方法为 null), 其后为参数, 倒数第二项为方法编号, 最后一项为 key (不参与分发).
 */
public final class Utils {

	private Utils() {
	}

	public static Object rL(Object[] a) {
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

	/** 尚未实现的方法编号返回 NONE */
	static final Object NONE = new Object();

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
		switch (id) {
			// GzdsyCashdeskActivity
			case 3:
				if (((View) a[1]).getId() == R.id.head_back) {
					GzdsyCashdeskActivity.access$000(((GzdsyCashdeskActivityClickListener) a[0]).activity);
				}
				return null;
			case 6:
				call(a[1], "backFromCashDesk");
				return null;
			case 7:
				return get(a[1], "mLoading");
			case 8:
				return get(a[1], "mPayNotifyThirdPartListener");
			case 9:
				return get(a[1], "mRedirectUrl");
			case 10:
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
				cdActivityResult((Intent) a[3]);
				return null;
			case 14:
				cdBack((GzdsyCashdeskActivity) a[0]);
				return null;
			case 15:
				cdCreate((GzdsyCashdeskActivity) a[0]);
				return null;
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
				cdQueryDone(((GzdsyCashdeskActivityUrlCallback) a[0]).activity,
						Constants.ThirdPart.PayResult.Status.UNKOWN, (String) a[1]);
				return null;
			case 573:
				cdQueryDone(((GzdsyCashdeskActivityUrlCallback) a[0]).activity,
						Constants.ZJZF_PAY_STATUS.SUCCESS.equals(((JSONObject) a[1]).getString(Constants.ThirdPart.PayResult.STATUS))
								? Constants.ThirdPart.PayResult.Status.SUCCESS : Constants.ThirdPart.PayResult.Status.UNKOWN,
						((JSONObject) a[1]).getString(Constants.ThirdPart.PayResult.STATUS));
				return null;
			// GzdsyPayManagerActivity
			case 24: {
				GzdsyPayManagerActivityClickListener l = new GzdsyPayManagerActivityClickListener((GzdsyPayManagerActivity) a[0]);
				((Activity) a[0]).findViewById(R.id.head_back).setOnClickListener(l);
				return null;
			}
			case 25: {
				Activity act = (Activity) a[0];
				WebView wv = act.findViewById(R.id.web_view);
				JSBridgeMethod method = new JSBridgeMethod(act, wv);
				set(act, "mWebView", wv);
				set(act, "method", method);
				WVSetting.initWebView(act, wv, method);
				return null;
			}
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
		act.setContentView(R.layout.gzdsy_belvenia_uppv2_activity_pay_result);
		Intent in = act.getIntent();
		String url = in.getStringExtra(Constants.ThirdPart.SplashPay.CASHDESK_URL);
		IPayNotifyThirdPartListener l = (IPayNotifyThirdPartListener) in.getSerializableExtra(Constants.ThirdPart.PAY_NOTIFY);
		((TextView) act.findViewById(R.id.head_title)).setText(in.getStringExtra(Constants.ThirdPart.PAY_TITLE));
		// 支付完成后页面刷新的地址: 收银台地址中 redirectUrl= 之后的部分
		int i = url.indexOf(Constants.Common.HTTP_REDIRECT_URL_NAME);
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
		wv.addJavascriptInterface(payFacade, "PayFacade");
		call(act, "initListener");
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
		if (wv.canGoBack()) {
			wv.goBack();
			return;
		}
		String redirectUrl = (String) get(act, "mRedirectUrl");
		String current = wv.getUrl();
		if (redirectUrl == null || current == null || !current.startsWith(redirectUrl)) {
			AbstractPayMethods.payNotify((IPayNotifyThirdPartListener) get(act, "mPayNotifyThirdPartListener"),
					(String) get(act, "mUppPayNo"), null, Constants.ThirdPart.PayResult.Status.CANCEL,
					Constants.ThirdPart.PayResult.Status.CANCEL, "取消支付", null, null);
		}
		act.finish();
	}

	/** 银联云闪付控件返回的支付结果 (pay_result: success / fail / cancel) */
	private static void cdActivityResult(Intent data) {
		if (data != null) {
			YsfPay.wxOnRespFromThirdPart(data.getStringExtra("pay_result"));
		}
	}

	/** 农行掌银支付后返回: from_bankabc_param 中带 STT (结果码) 与 Msg */
	private static void cdNewIntent(GzdsyCashdeskActivity act, Intent intent) throws Exception {
		String param = intent.getStringExtra(Constants.ABC_PAY_STATUS.FROM_BANKABC_PARAM);
		if (param == null) {
			return;
		}
		String stt = CommonUtil.extractValue(param, Constants.ThirdPart.ParmaKey.ABCSTT);
		String status;
		String msg;
		if (Constants.ABC_PAY_STATUS.SUCCESS.equals(stt)) {
			status = Constants.ThirdPart.PayResult.Status.SUCCESS;
			msg = Constants.ABC_PAY_STATUS.SUCCESS_MSG;
		} else if (Constants.ABC_PAY_STATUS.CANCEL.equals(stt)) {
			status = Constants.ThirdPart.PayResult.Status.CANCEL;
			msg = Constants.ABC_PAY_STATUS.CANCEL_MSG;
		} else {
			status = Constants.ThirdPart.PayResult.Status.FAIL;
			String abcMsg = CommonUtil.extractValue(param, Constants.ThirdPart.ParmaKey.ABCMSG);
			msg = abcMsg == null ? Constants.ABC_PAY_STATUS.FAIL_MSG : abcMsg;
		}
		String channel = Constants.PayChannel.ABC_BANK_APP;
		call(get(act, "mPayFacade"), "sendMsgToH5", channel + "|" + status + "|" + msg);
		AbstractPayMethods.payNotify((IPayNotifyThirdPartListener) get(act, "mPayNotifyThirdPartListener"),
				(String) get(act, "mUppPayNo"), channel, status, stt, msg, param, null);
	}

	/** 从支付应用返回: 需要时向后台查询支付结果 */
	private static void cdQueryResult(GzdsyCashdeskActivity act) throws Exception {
		if (!(Boolean) get(act, "mSearchPayResult")) {
			return;
		}
		set(act, "mSearchPayResult", false);
		((Loading) get(act, "mLoading")).show();
		MainBiz.newInstance().getZjAlipayResult((String) get(act, "mCashStageSessionId"),
				new GzdsyCashdeskActivityUrlCallback(act));
	}

	/** 农行、支付宝渠道返回后刷新支付结果页 */
	private static void cdResume(GzdsyCashdeskActivity act) throws Exception {
		if ((Boolean) get(act, "isAbcPayChannel") || (Boolean) get(act, "isAliPayChannel")) {
			set(act, "isAbcPayChannel", false);
			set(act, "isAliPayChannel", false);
			cdReload(act);
		}
	}

	private static void cdQueryDone(GzdsyCashdeskActivity act, String status, String msg) throws Exception {
		GzdsyCashdeskActivity.access$100(act).dismiss();
		AbstractPayMethods.payNotify(GzdsyCashdeskActivity.access$200(act), (String) get(act, "mCashStageSessionId"),
				Constants.PayChannel.ALIPAY_ZJJF_APP_SDK, status, status, msg, null, null);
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
		settings.setUserAgentString(settings.getUserAgentString() + " " + get(WVSetting.class, "SDK_WEB_VIEW_USER_AGENT"));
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
		settings.setAllowFileAccess(false);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(false);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
	}

	/** 证书错误: 由项目的 SafeTrustManager 决定继续或取消 */
	private static void sslError(SslErrorHandler handler, SslError error) {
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

	private static Object net(int id, Object[] a) throws Exception {
		switch (id) {
			default:
				return NONE;
		}
	}

	// ===== end net =====

	// ===== pay: PayFacade's channels, AbstractPayMethods =====

	private static Object pay(int id, Object[] a) throws Exception {
		switch (id) {
			default:
				return NONE;
		}
	}

	// ===== end pay =====

	// ===== bridge: JSBridgeMethod, JSMsgHandler and its inner classes =====

	private static Object bridge(int id, Object[] a) throws Exception {
		switch (id) {
			default:
				return NONE;
		}
	}

	// ===== end bridge =====

	// ---------- 反射工具 ----------

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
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
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					try {
						return m.invoke(o instanceof Class ? null : o, args);
					} catch (InvocationTargetException e) {
						Throwable t = e.getCause();
						throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
					}
				}
			}
		}
		throw new NoSuchMethodException(c.getName() + "." + name);
	}

	/** 匿名类/内部类的外部对象 */
	static Object outer(Object inner) throws Exception {
		return get(inner, "this$0");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneaky(Throwable t) throws T {
		throw (T) t;
	}
}
