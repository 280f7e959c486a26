package com.custom.org2;

// imports: screens
import com.belvenia.uppv2.pay.sdk.android.app.net.ssl.SafeTrustManager;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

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
