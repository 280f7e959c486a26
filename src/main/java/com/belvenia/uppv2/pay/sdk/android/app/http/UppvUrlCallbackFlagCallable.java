/*
 * Holds a UppvUrlCallback for use as a Callable. Both call and callBoolean hand the instance to
 * Utils.rL under their own numbers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.custom.org2.Utils;

import java.util.concurrent.Callable;

// 实际逻辑由 Utils.rL 按方法编号执行
public class UppvUrlCallbackFlagCallable implements Callable {
	
	public final UppvUrlCallback uppvUrlCallback;

	public UppvUrlCallbackFlagCallable(UppvUrlCallback uppvUrlCallback) {
		super();
		this.uppvUrlCallback = uppvUrlCallback;
	}


	/**
	 * Not part of Callable, so code holding only a Callable reaches call instead. The cast throws
	 * ClassCastException if Utils.rL returns a non-Boolean.
	 */
	public Boolean callBoolean() throws Exception {
		return (Boolean) Utils.rL(new Object[] { this, 79, 1748931427123L });
	}

	@Override
	public Object call() throws Exception {
		return Utils.rL(new Object[] { this, 80, 1748931427124L });
	}

}
