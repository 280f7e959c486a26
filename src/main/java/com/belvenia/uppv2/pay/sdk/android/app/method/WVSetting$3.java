/*
 * WebView client that keeps an Activity and a JSBridgeMethod for its callbacks. Its four overrides
 * cover URL loading, page start, page finish and SSL errors. Each builds an Object array of
 * itself, the callback arguments and a fixed int/long pair, and hands it to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.app.Activity;
import android.graphics.Bitmap;

import com.custom.org2.Utils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WVSetting$3 extends WebViewClient {
    public final Activity activity;
    public final JSBridgeMethod method;

    /**
     * The constructor takes the bridge first and the activity second.
     */
    public WVSetting$3(JSBridgeMethod method, Activity activity) {
        this.method = method;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The result is unboxed, so a null from Utils.rL throws NullPointerException instead of
        // returning false.
        return (Boolean)Utils.rL(new Object[]{this, webView, url, 171, 1748931427215L});
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Utils.rL(new Object[]{this, webView, url, bitmap, 169, 1748931427213L});
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Utils.rL(new Object[]{this, webView, url, 168, 1748931427212L});
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The SslErrorHandler is passed on unchanged, so whether the load goes on or is cancelled
        // depends on what Utils.rL does with it.
        Utils.rL(new Object[]{this, webView, sslErrorHandler, sslError, 170, 1748931427214L});
    }
}
