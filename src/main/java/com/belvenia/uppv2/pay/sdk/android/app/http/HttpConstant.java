/*
 * Supplies the Alipay result address as the String returned by Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.custom.org2.Utils;

public class HttpConstant {

	// 实际逻辑由 Utils.rL 按方法编号执行
	public static String getZjAlipayResultUrl() {
		return (String) Utils.rL(new Object[] { null, 74, 1748931427118L });
	}
	
}
