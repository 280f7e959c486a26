/*
 * Static setup for a WebView. initWebView passes a null receiver, the activity, the WebView and
 * the bridge with a fixed int/long pair to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.app.Activity;

import com.custom.org2.Utils;
import com.tencent.smtt.sdk.WebView;

public class WVSetting {
     
    /**
     * 通过android注入
     */
    private static final String SDK_WEB_VIEW_INJECTED_OBJ = "android";
    /**
     * userAgent
     */
    private static final String SDK_WEB_VIEW_USER_AGENT = "@pyramid-kit" +
            "/mobile-eco/android/@keyblade/android";

    /**
     * 初始化WebView
     *
     * @param activity Activity
     * @param webView  WebView
     * @param method   JsBridge
     */
    public static void initWebView(Activity activity, WebView webView,
                                   JSBridgeMethod method) throws Exception {
        // null fills the receiver slot because the method is static; the declared throws Exception
        // makes every caller handle or rethrow it.
        Utils.rL(new Object[]{null, activity, webView, method, 173, 1748931427217L});
    }
}
