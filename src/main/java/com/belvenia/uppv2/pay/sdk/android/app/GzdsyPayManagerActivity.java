/*
 * Activity holding a com.tencent.smtt WebView, a URL string and a JSBridgeMethod. Its onCreate,
 * onRestart, onResume, onPause and onDestroy each call the superclass first and then pass the
 * activity with a fixed int and long to Utils.rL, as do the private initListener and initWebView.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSBridgeMethod;
import com.tencent.smtt.sdk.WebView;

public class GzdsyPayManagerActivity extends Activity {

	private WebView mWebView = null;

	/**
	 * Starts as an empty string rather than null, so a read before any assignment yields "".
	 */
	private String mWvUrl = "";
	private JSBridgeMethod method;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.rL(new Object[]{this, savedInstanceState, 26, 1748931427070L});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Utils.rL(new Object[]{this, 29, 1748931427073L});
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.rL(new Object[]{this, 30, 1748931427074L});
	}

	@Override
	public void onPause() {
		super.onPause();
		Utils.rL(new Object[]{this, 28, 1748931427072L});
	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Utils.rL(new Object[]{this, 27, 1748931427071L});
	}

	private void initListener() {
		Utils.rL(new Object[]{this, 24, 1748931427068L});
	}

	private void initWebView() {


		Utils.rL(new Object[]{this, 25, 1748931427069L});
	}
}
