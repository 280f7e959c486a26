/*
 * Carries a UppvUrlCallback and a message string into an RxJava Consumer. The raw accept(Object)
 * and a Boolean overload each pass the instance and the value to Utils.rL under separate numbers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.custom.org2.Utils;

import io.reactivex.functions.Consumer;

// 实际逻辑由 Utils.rL 按方法编号执行
public class UppvUrlCallbackMsgConsumer implements Consumer {

	public final UppvUrlCallback uppvUrlCallback;
	
	public final String msg;
	
	
	public UppvUrlCallbackMsgConsumer(UppvUrlCallback uppvUrlCallback, String msg) {
		super();
		this.uppvUrlCallback = uppvUrlCallback;
		this.msg = msg;
	}

	/**
	 * This is an overload, not an override. RxJava calls the raw accept(Object), so this form runs
	 * only on a direct call with a Boolean.
	 */
	public void accept(Boolean flag) throws Exception {
		Utils.rL(new Object[] { this, flag, 76, 1748931427120L });
	}

	@Override
	public void accept(Object o) throws Exception {
		Utils.rL(new Object[] { this, o, 77, 1748931427121L });
	}
	

}
