/*
 * Starts the cashdesk and pay-manager activities under Robolectric with the Intent extras for URL,
 * title and notify listener. Checks go through the shadow of the android WebView wrapped by the X5
 * view: the URL loaded, the JavaScript interfaces registered, and what back, resume and link taps
 * do. The cashdesk helper sends every Bundle the listener receives into a static list and clears
 * that list before each start.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.method.JSBridgeMethod;
import com.belvenia.uppv2.pay.sdk.android.app.pay.PayFacade;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashdesk and pay-manager screens with their X5 WebView, as a merchant app starts them. UnionPay's
 * activity result and the ABC app's return through the cashdesk are tested in pay.PayFacadeTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Filled by the listener carried in the cashdesk Intent. Because it is cleared on each
     * cashdesk() call, index 0 is the first notice of the current test.
     */
    private static final List<Bundle> BUNDLES = new ArrayList<>();
    /**
     * The page URL carries a redirectUrl query, and the first test asserts that the WebView loaded
     * it unchanged.
     */
    private static final String URL = "http://127.0.0.1/cashdesk?o=1&redirectUrl=http://127.0.0.1/done";

    @Test
    public void cashdeskOpensItsPageWithBridgeAndPayFacadeAndBackTellsACancel() {
        GzdsyCashdeskActivity cd = cashdesk();
        ShadowWebView web = web(cd);
        assertEquals("收银台", ((TextView) cd.findViewById(R.id.head_title)).getText().toString());
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("android") instanceof JSBridgeMethod);
        assertTrue(web.getJavascriptInterface("PayFacade") instanceof PayFacade);
        // The title bar's back button must send one Bundle with status cancel and finish the
        // activity.
        cd.findViewById(R.id.head_back).performClick();
        assertEquals("cancel", BUNDLES.get(0).getString(Constants.ThirdPart.PayResult.STATUS));
        assertTrue(cd.isFinishing());
    }

    @Test
    public void payManagerOpensItsUrlWithItsTitleAndTellsThePageOnResume() {
        // Only create() runs here, so the first load can be checked before start and resume add
        // the onActivated call.
        ActivityController<GzdsyPayManagerActivity> c = Robolectric.buildActivity(GzdsyPayManagerActivity.class,
                new Intent().putExtra(Constants.PayManager.OPEN_TITLE, "支付管理")
                        .putExtra(Constants.PayManager.OPEN_URL, "http://127.0.0.1/pm")).create();
        ShadowWebView web = web(c.get());
        assertEquals("支付管理", ((TextView) c.get().findViewById(R.id.head_title)).getText().toString());
        assertEquals("http://127.0.0.1/pm", web.getLastLoadedUrl());
        // The onActivated call only shows up as the last URL after the main looper is idled.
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
        // The client handles a weixin: link itself by returning true, and the link leaves as a
        // started activity whose data is that link. An https link returns false and records no
        // load, so the last loaded URL stays the original page.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(pm).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1/next"));
        assertEquals("http://127.0.0.1/pm", shadowOf(view).getLastLoadedUrl());
    }

    private static GzdsyCashdeskActivity cashdesk() {
        BUNDLES.clear();
        IPayNotifyThirdPartListener listener = BUNDLES::add;
        // setup() runs the whole create, start and resume sequence, unlike the create() used in
        // the pay-manager tests.
        return Robolectric.buildActivity(GzdsyCashdeskActivity.class, new Intent()
                .putExtra(Constants.ThirdPart.SplashPay.CASHDESK_URL, URL)
                .putExtra(Constants.ThirdPart.PAY_TITLE, "收银台")
                .putExtra(Constants.ThirdPart.PAY_NOTIFY, listener)).setup().get();
    }

    /**
     * getView() gives the android WebView inside the X5 view, and its Robolectric shadow exposes
     * loaded URLs, interfaces and the client.
     */
    static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.<com.tencent.smtt.sdk.WebView>findViewById(R.id.web_view).getView());
    }
}
