/*
 * Key listener bound to one WebView; onKey packs itself, the view, key code and event with a fixed
 * int/long pair into an array for Utils.rL and returns the Boolean it yields.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.view.KeyEvent;
import android.view.View;

import com.custom.org2.Utils;
import com.tencent.smtt.sdk.WebView;

public class WVSetting$1 implements View.OnKeyListener {
    public final WebView webView;

    public WVSetting$1(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The Boolean result is unboxed to boolean, so a null from Utils.rL throws
        // NullPointerException here.
        return (Boolean)Utils.rL(new Object[]{this, view, keyCode, keyEvent, 164, 1748931427208L});
    }
}
