/*
 * Receives the outcome of a UppvUrlCallback request for one GzdsyCashdeskActivity. Failures arrive
 * as an error string and successes as a fastjson JSONObject, and each is handed with the callback
 * to Utils.rL under its own fixed int and long.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.http.UppvUrlCallback;

public class GzdsyCashdeskActivityUrlCallback extends UppvUrlCallback {
	public final GzdsyCashdeskActivity activity;
	public GzdsyCashdeskActivityUrlCallback(GzdsyCashdeskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUppvFail(String error) {

		Utils.rL(new Object[]{this, error, 572, 1748931427616L});
	}

	@Override
	public void onUppvSuccess(JSONObject data) {

		Utils.rL(new Object[]{this, data, 573, 1748931427617L});
	}
}
