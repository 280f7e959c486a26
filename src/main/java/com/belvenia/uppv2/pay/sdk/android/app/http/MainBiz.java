/*
 * Extends BaseBiz with a static accessor and a request for the Alipay result by session id,
 * reported to a UppvUrlCallback. Both go through Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.custom.org2.Utils;

// 实际逻辑由 Utils.rL 按方法编号执行
public class MainBiz extends BaseBiz
{
	
	private static MainBiz mainBiz;
	
	public static MainBiz newInstance(){
		return (MainBiz) Utils.rL(new Object[] { null, 581, 1748931427625L });
	}

	public void getZjAlipayResult(String sessionId, final UppvUrlCallback uppvUrlCallback){
		Utils.rL(new Object[] { this, sessionId, uppvUrlCallback, 582, 1748931427626L });
	}
	
}
