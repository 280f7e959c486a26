/*
 * Holds the SDK's settings in static fields: the environment, the channel, the WeChat app id and a
 * bank callback class name. It exposes getters, setters, a device-info lookup, face verification
 * and two init entry points. Every method body passes its arguments to Utils.rL as a static call
 * with a null receiver, and nothing in this class reads or writes the private fields directly.
 * WX_APP_ID is public, so other code can also set it without going through a method.
 */
package com.belvenia.uppv2.pay.sdk.android.app.common;

import android.content.Context;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.callback.AppVerfiyFaceCallback;

import java.util.HashMap;

// 实际逻辑由 Utils.rL 按方法编号执行
public class UppvSdkEnv {
	
	/**
	 * The three environment names. ENV starts as the same string as ENV_PRO, so production is the
	 * value unless something changes it.
	 */
	public static final String ENV_DEV = "ENV_DEV";
	
	public static final String ENV_TEST = "ENV_TEST";
	
	public static final String ENV_PRO = "ENV_PRO";
	
	private static String ENV = "ENV_PRO";
	
	private static String CHANNEL = "";
	
	public static String WX_APP_ID = "";
	
	private static String abcCallBackClsName = "";
	
	/**
	 * Uses the same argument layout as AppHandlerCls.appVerifyFace, under a different method
	 * number.
	 */
	public static void appVerifyFace(final Context context, final HashMap<String, Object> params,
			final AppVerfiyFaceCallback callback) {
		
		Utils.rL(new Object[] { null, context, params, callback, 59, 1748931427103L });
		
	}
	
	public static String getAbcCallBackClsName() {
		return (String) Utils.rL(new Object[] { null, 60, 1748931427104L });
	}
	
	public static String getChannel() {
		return (String) Utils.rL(new Object[] { null, 61, 1748931427105L });
	}

	public static String getDeviceInfo(Context context) {
		return (String) Utils.rL(new Object[] { null, context, 62, 1748931427106L });
	}
	
	public static String getEnv() {
		return (String) Utils.rL(new Object[] { null, 63, 1748931427107L });
	}
	
	public static String getWxAppId() {
		return (String) Utils.rL(new Object[] { null, 64, 1748931427108L });
	}
	
	/**
	 * Both init forms declare Exception, so callers must handle a failed initialisation. This form
	 * passes no env value.
	 */
	public static void init(String wxAppId, String channel) throws Exception {
		Utils.rL(new Object[] { null, wxAppId, channel, 65, 1748931427109L });
	}
	
	/**
	 * 初始化SDK参数 
	 * @param wxAppId  微信开放平台应用ID
	 * @param channel  渠道号
	 * @param env   环境参数
	 */
	public static void init(String wxAppId, String channel, String env) throws Exception {
		Utils.rL(new Object[] { null, wxAppId, channel, env, 66, 1748931427110L });
	}

	// 初始化sdk各项配置
	private static void initSDKParams(String wxAppId, String channelId, String env) {
		Utils.rL(new Object[] { null, wxAppId, channelId, env, 67, 1748931427111L });
	}

	public static void setAbcCallBackClsName(String abcCallBackClsName) {
		Utils.rL(new Object[] { null, abcCallBackClsName, 68, 1748931427112L });
	}


	public static void setChannel(String channel) {
		Utils.rL(new Object[] { null, channel, 69, 1748931427113L });
	}
	
}
