/*
 * Bridges a network request callback to the face verification callback. It keeps the caller's
 * context, verification callback and parameter map in final fields set once by the constructor.
 * Each success or failure is passed, together with this instance, to Utils.rL under its own method
 * number. A private static helper does the same for a success result string, taking the callback
 * and the parameters directly.
 */
package com.belvenia.uppv2.pay.sdk.android.app.common;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.callback.AppVerfiyFaceCallback;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;

import java.util.HashMap;

// 实际逻辑由 Utils.rL 按方法编号执行
public class AppHandlerRequestCallback extends RequestCallback {
	
	public final Context context;
	public final AppVerfiyFaceCallback callback;
	public final HashMap params;

	public AppHandlerRequestCallback(Context context,
			AppVerfiyFaceCallback callback, HashMap params) {
		super();
		this.context = context;
		this.callback = callback;
		this.params = params;
	}

	@Override
	public void onSuccess(JSONObject data) {
		Utils.rL(new Object[] { this, data, 579, 1748931427623L });
	}

	@Override
	public void onFailure(String message) {
		Utils.rL(new Object[] { this, message, 578, 1748931427622L });
	}

	/**
	 * Static, so no instance goes into the array: the callback and parameters must be supplied by
	 * the caller rather than read from the fields.
	 */
	private static void handleSuccess(final AppVerfiyFaceCallback callback,
			final HashMap params, final String resultInfo) {
		Utils.rL(new Object[] { null, callback, params, resultInfo, 577, 1748931427621L });
	}
}
