package com.custom.org2;

// imports: screens
import com.belvenia.uppv2.pay.sdk.android.app.net.ssl.SafeTrustManager;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

// imports: net
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.BuildConfig;
import com.belvenia.uppv2.pay.sdk.android.app.common.UppvSdkEnv;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.pay.sdk.android.app.net.BaseHttp;
import com.belvenia.uppv2.pay.sdk.android.app.net.JSONParamsUtil;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetHttpSDK;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$1;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$2;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$3;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback$4;
import com.belvenia.uppv2.pay.sdk.android.app.util.AppLog;
import com.belvenia.uppv2.pay.sdk.android.app.util.DeviceUtil;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
			default:
				return NONE;
		}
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
		// AppLog: 调试关闭时不输出, 返回 DEFAULT_RETURN
		if (id >= 361 && id <= 376 && id != 369 && id != 370 && !(Boolean) get(AppLog.class, "sDebug")) {
			return get(AppLog.class, "DEFAULT_RETURN");
		}
		switch (id) {
			// UppvSdkEnv
			case 61:
				return get(UppvSdkEnv.class, "CHANNEL");
			// API
			case 176:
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
			case 186:
				netSend(((BaseHttp) a[0]).mOkHttpClient, new Request.Builder().url((String) a[1])
						.post(RequestBody.create(NET_JSON, JSON.toJSONString(a[2]))), null, (okhttp3.Callback) a[3]);
				return null;
			// JSONParamsUtil
			case 191: {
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
				return ((RequestCallback$2) a[0]).call_2();
			case 219:
				((RequestCallback$3) a[0]).outer.onSuccess(((RequestCallback$3) a[0]).data);
				return null;
			case 220:
				((RequestCallback$3) a[0]).accept((Boolean) a[1]);
				return null;
			case 223:
				return ((RequestCallback$4) a[0]).call_2();
			case 225:
				AppLog.error("request failed: " + a[2]);
				((RequestCallback) a[0]).switchAndFail(((IOException) a[2]).getMessage());
				return null;
			case 226: {
				Object result = netParse((Response) a[2]);
				if (result instanceof JSONObject) {
					((RequestCallback) a[0]).switchAndSuccess((JSONObject) result);
				} else {
					((RequestCallback) a[0]).switchAndFail((String) result);
				}
				return null;
			}
			case 227: {
				RequestCallback callback = (RequestCallback) a[0];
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
			// AppLog
			case 361:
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
			// DeviceUtil
			case 405: {
				StringBuilder hex = new StringBuilder();
				for (byte b : (byte[]) a[1]) {
					hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
				}
				return hex.toString();
			}
			case 406:
				return Settings.Secure.getString(((Context) a[1]).getContentResolver(), Settings.Secure.ANDROID_ID);
			case 407:
				return netIpv4(false);
			case 408:
				return "Android";
			case 409:
				return call(a[0], "bytesToHex", call(a[0], "getHashByString", call(DeviceUtil.class, "getPseudoID")));
			case 410:
				return MessageDigest.getInstance("SHA-256").digest(((String) a[1]).getBytes(StandardCharsets.UTF_8));
			case 411:
				return netSingle(DeviceUtil.class, "instance");
			case 412: {
				NetworkInfo mobile = netConnectivity(a[1]).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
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
				return TextUtils.isEmpty(androidId) ? call(a[0], "getDeviceUUID") : androidId;
			}
			case 416: {
				DeviceUtil device = (DeviceUtil) a[0];
				JSONObject info = new JSONObject();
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
				if (active == null || !active.isConnected()) {
					return null;
				}
				return active.getType() == ConnectivityManager.TYPE_WIFI ? call(DeviceUtil.class, "getWifiIpAddress")
						: call(a[0], "getMobileDataIPAddress", a[1]);
			}
			case 418:
				return Build.MODEL;
			// NetHttpSDK
			case 628:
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
				return netSdkPost(new Object[] { a[0], a[2], a[3] }, API.verifyFace());
			case 634:
				return netSdkPost(a, API.verifyPassword());
			case 635:
				return netSdkPost(a, API.verifySmsCode());
			default:
				return NONE;
		}
	}

	private static final MediaType NET_JSON = MediaType.parse("application/json; charset=utf-8");

	/** 单例: 静态字段 field 为空时用类的 (私有) 无参构造创建 */
	private static synchronized Object netSingle(Class<?> c, String field) throws Exception {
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
			request.headers(Headers.of(headers));
		}
		client.newCall(request.build()).enqueue(callback);
	}

	/** 应答 {"respCode","respMsg","data"}: "0000" 得 data ({} 缺省), 否则得 respMsg; 读不了时得错误信息 */
	private static Object netParse(Response response) {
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
