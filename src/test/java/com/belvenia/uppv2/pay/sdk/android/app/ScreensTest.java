package com.belvenia.uppv2.pay.sdk.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The cashdesk and pay-manager screens with their X5 WebView, as a merchant app starts them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void payManagerOpensItsUrlWithItsTitleAndTellsThePageOnResume() {
        ActivityController<GzdsyPayManagerActivity> c = Robolectric.buildActivity(GzdsyPayManagerActivity.class,
                new Intent().putExtra(Constants.PayManager.OPEN_TITLE, "支付管理")
                        .putExtra(Constants.PayManager.OPEN_URL, "http://127.0.0.1/pm")).create();
        ShadowWebView web = web(c.get());
        assertEquals("支付管理", ((TextView) c.get().findViewById(R.id.head_title)).getText().toString());
        assertEquals("http://127.0.0.1/pm", web.getLastLoadedUrl());
        c.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onActivated('')", web.getLastLoadedUrl());
    }

    @Test
    public void paymentAppLinkOpensAnIntentAndWebLinksLoadInPlace() {
        Activity pm = Robolectric.buildActivity(GzdsyPayManagerActivity.class, new Intent()
                .putExtra(Constants.PayManager.OPEN_URL, "http://127.0.0.1/pm")).create().get();
        WebView view = (WebView) pm.<com.tencent.smtt.sdk.WebView>findViewById(R.id.web_view).getView();
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(pm).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1/next"));
        assertEquals("http://127.0.0.1/pm", shadowOf(view).getLastLoadedUrl());
    }

    static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.<com.tencent.smtt.sdk.WebView>findViewById(R.id.web_view).getView());
    }
}
