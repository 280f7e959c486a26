/*
 * WebView subclass that, while it is constructed, installs its own WebViewClient, applies its
 * settings and removes three named JavaScript interfaces, so no instance exists without them.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import android.content.Context;
import android.util.AttributeSet;

import com.custom.org2.Utils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

	private WebViewClient client = new WebViewClient() {  
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // rL's result is unboxed to boolean, so a null return would throw NullPointerException
            // here.
            return (Boolean) Utils.rL(new Object[]{this, view, url, 33, 1748931427077L});
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
			Utils.rL(new Object[]{this, view, handler, error, 32, 1748931427076L});
        }

    };

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);   
        this.mContext = context;
        // The client is a field initializer, so it already exists when the constructor body
        // installs it.
        this.setWebViewClient(client);
        initWebViewSettings();
        this.getView().setClickable(true);
        // After these removals, page scripts cannot reach objects registered under these three
        // names.
        this.removeJavascriptInterface("searchBoxJavaBridge_");
        this.removeJavascriptInterface("accessibility");
        this.removeJavascriptInterface("accessibilityTraversal");
    }

    private Context mContext;

    private void initWebViewSettings() {
		Utils.rL(new Object[]{this, 36, 1748931427080L});
	}
    
    public X5WebView(Context context) {
        // Passes a null attribute set so code-built views run the same setup as XML-inflated ones.
        this(context, null);
    }
    
}
