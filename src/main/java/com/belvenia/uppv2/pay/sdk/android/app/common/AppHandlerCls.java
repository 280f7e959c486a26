/*
 * Starts face verification by handing the context, the parameter map and the callback to Utils.rL.
 * The callback interface offers success and fail, each taking a message and a parameter map.
 */
package com.belvenia.uppv2.pay.sdk.android.app.common;

import android.content.Context;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.callback.AppVerfiyFaceCallback;

import java.util.HashMap;

public class AppHandlerCls {

	// 实际逻辑由 Utils.rL 按方法编号执行
	public static void appVerifyFace(final Context context, final HashMap<String, Object> params,
			final AppVerfiyFaceCallback callback) {
		// The array holds a null receiver, as this method is static, then the three arguments,
		// then a method number and a long value.
		Utils.rL(new Object[] { null, context, params, callback, 38, 1748931427082L });
	}
	
}
