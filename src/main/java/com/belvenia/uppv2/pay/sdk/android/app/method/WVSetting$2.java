/*
 * Chrome client that holds a JSBridgeMethod; onReceivedTitle passes itself, the WebView and the
 * title with a fixed int/long pair to Utils.rL and returns nothing.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.custom.org2.Utils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WVSetting$2 extends WebChromeClient {
    public final JSBridgeMethod method;

    public WVSetting$2(JSBridgeMethod method) {
        this.method = method;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        Utils.rL(new Object[]{this, webView, title, 166, 1748931427210L});
    }
}
