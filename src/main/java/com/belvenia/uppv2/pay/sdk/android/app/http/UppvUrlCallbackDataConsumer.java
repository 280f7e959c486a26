/*
 * Carries a UppvUrlCallback and a JSON object into an RxJava Consumer. The raw accept(Object) and
 * a Boolean overload each pass the instance and the value to Utils.rL under separate numbers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;

import io.reactivex.functions.Consumer;

// 实际逻辑由 Utils.rL 按方法编号执行
public class UppvUrlCallbackDataConsumer implements Consumer {

	public final UppvUrlCallback uppvUrlCallback;
	
	public final JSONObject data;
	
	
	public UppvUrlCallbackDataConsumer(UppvUrlCallback uppvUrlCallback,
			JSONObject data) {
		super();
		this.uppvUrlCallback = uppvUrlCallback;
		this.data = data;
	}

	/**
	 * This is an overload, not an override. Consumer is used raw, so RxJava calls accept(Object),
	 * and this form is chosen only by a direct call with a Boolean argument.
	 */
	public void accept(Boolean flag) throws Exception {
		Utils.rL(new Object[] { this, flag, 82, 1748931427126L });
	}

	@Override
	public void accept(Object o) throws Exception {
		Utils.rL(new Object[] { this, o, 83, 1748931427127L });
	}
	
	
	
}
