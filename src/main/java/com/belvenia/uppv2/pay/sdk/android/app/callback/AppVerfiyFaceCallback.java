package com.belvenia.uppv2.pay.sdk.android.app.callback;

import java.util.HashMap;

/**
 * uppv2适配app版本， 实名认证回调
 * 
 *
 */
public interface AppVerfiyFaceCallback {

	/**
	 *  认证成功
	 * @param resultInfo  -- 成功信息
	 * @param params
	 */
	void success(String resultInfo, HashMap<String, Object> params);

	
	/**
	 * 认证失败
	 * @param errorInfo  -- 失败信息
	 * @param params
	 */
	void fail(String errorInfo, HashMap<String, Object> params);
	
	
}
