/*
 * Holds a UppvUrlCallback for use as a Callable. Both call and callBoolean hand the instance to
 * Utils.rL, under numbers different from UppvUrlCallbackFlagCallable.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.custom.org2.Utils;

import java.util.concurrent.Callable;

// 实际逻辑由 Utils.rL 按方法编号执行
public class UppvUrlCallbackValueCallable implements Callable {
	
	public final UppvUrlCallback uppvUrlCallback;

	
	public UppvUrlCallbackValueCallable(UppvUrlCallback uppvUrlCallback) {
		super();
		this.uppvUrlCallback = uppvUrlCallback;
	}


	/**
	 * Not part of Callable, so it is reached only by a direct call. The cast fails if Utils.rL
	 * returns a non-Boolean.
	 */
	public Boolean callBoolean() throws Exception {
		return (Boolean) Utils.rL(new Object[] { this, 85, 1748931427129L });
	}

	@Override
	public Object call() throws Exception {
		return Utils.rL(new Object[] { this, 86, 1748931427130L });
	}

}
