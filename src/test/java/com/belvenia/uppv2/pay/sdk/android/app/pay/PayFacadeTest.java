package com.belvenia.uppv2.pay.sdk.android.app.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivity;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.dcep.DcepAppPay;
import com.evnovo.ymygz.android.wxapi.WXPayEntryActivity;
import com.gznx.qny.pay.QnyPayApi;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The page pays through PayFacade in the cashdesk; each channel's result reaches the listener and the page. */
@RunWith(RobolectricTestRunner.class)
public class PayFacadeTest {

    private static final List<Bundle> BUNDLES = new ArrayList<>();
    private GzdsyCashdeskActivity cashdesk;
    private WebView web;
    private PayFacade facade;

    @Before
    public void setUp() throws Exception {
        BUNDLES.clear();
        setField(Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10"), null, "wxappPayEntryClassname", null);
        // The cashdesk as its onCreate leaves it: a WebView with the PayFacade on it
        ActivityController<GzdsyCashdeskActivity> controller = Robolectric.buildActivity(GzdsyCashdeskActivity.class);
        cashdesk = controller.get();
        web = new WebView(cashdesk);
        cashdesk.setContentView(web);
        controller.visible();
        facade = new PayFacade(cashdesk, web, "https://shop.test/done", BUNDLES::add);
        setField(GzdsyCashdeskActivity.class, cashdesk, "mWebView", web);
        setField(GzdsyCashdeskActivity.class, cashdesk, "mPayFacade", facade);
    }

    @Test
    public void unsupportedChannelAndNonObjectJson() {
        facade.invoke("{\"channel\":\"CCB_APP\",\"transaction_id\":\"T0\"}", "u");
        assertEquals("javascript:pay_callBack('CCB_APP|-1|暂不支持此支付方式,请联系在线客服')", page());
        facade.invoke("[1,2]", "u");
        assertEquals("javascript:pay_callBack('-1|参数非法,支付失败')", page());
    }

    @Test
    public void weChatPaysThroughOpenSdkAndResultComesToPayEntry() throws Exception {
        installApp("com.tencent.mm", wxMetaData());
        facade.invoke("{\"channel\":\"WEIXIN_APP\",\"transaction_id\":\"W1\",\"appid\":\"wx123\",\"partnerid\":\"19001\","
                + "\"prepayid\":\"wx2024prepay\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}", "u");
        Intent sent = shadowOf(cashdesk).getNextStartedActivity();
        assertEquals("wx2024prepay", sent.getStringExtra("_wxapi_payreq_prepayid"));

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(payResp(0, "W1"));
        assertResult("WXAPP", "success", "W1", "支付成功");
        entry.onResp(payResp(-2, "W1"));
        assertResult("WXAPP", "cancel", "W1", "取消支付");
    }

    @Test
    public void alipayOrderFromBizContentAnswersCancelThenSuccess() throws Exception {
        String order = "app_id=2021&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"Z1\",\"total_amount\":\"9.90\"}", "UTF-8")
                + "&charset=utf-8&sign=abc";
        String json = "{\"channel\":\"ALIPAY\",\"transaction_id\":\"Z1\",\"msg\":\"" + order + "\"}";
        facade.invoke(json, "u");
        awaitBundle();
        assertEquals(order, PayTask.lastOrderInfo);
        assertEquals("9.90", assertResult("ALIPAYAPP", "cancel", "Z1", "取消支付").getString("theCash"));

        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.answer = paid;
        facade.invoke(json, "u");
        awaitBundle();
        assertResult("ALIPAYAPP", "success", "Z1", "支付成功");
    }

    @Test
    public void qnySdkCallbackReportsCancelAndSuccess() {
        String json = "{\"channel\":\"QNYPAY\",\"transaction_id\":\"Q1\",\"msg\":\"qny-order-1\"}";
        facade.invoke(json, "u");
        assertEquals("qny-order-1", QnyPayApi.lastPayParam);
        assertResult("GRCBAPP", "cancel", "Q1", "取消支付");
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        QnyPayApi.answer = paid;
        facade.invoke(json, "u");
        assertResult("GRCBAPP", "success", "Q1", "支付成功");
    }

    @Test
    public void dcepOpensWalletAndBridgeHandsResultBack() {
        facade.invoke("{\"channel\":\"SDCEPPAYRMB\",\"transaction_id\":\"D1\",\"msg\":\"https://dcep.test/pay?o=D1\"}", "u");
        Intent wallet = shadowOf(cashdesk).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        assertEquals("https://dcep.test/pay?o=D1", wallet.getDataString());
        DcepAppPay.onDCEPRespFromThirdPart("钱包已返回");
        assertResult("BOCOM_ECNY", "dcep_app_result", "D1", "钱包已返回");
    }

    // ---------- helpers ----------

    private Bundle assertResult(String channel, String status, String orderId, String msg) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, BUNDLES.size());
        Bundle b = BUNDLES.remove(0);
        assertEquals(status, b.getString("status"));
        assertEquals(orderId, b.getString("orderId"));
        assertEquals(msg, b.getString("msg"));
        assertEquals(channel, b.getString("payChannel"));
        assertEquals("javascript:pay_callBack('" + channel + "|" + status + "|" + msg + "')", page());
        return b;
    }

    private String page() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    private static void awaitBundle() throws InterruptedException {
        for (int i = 0; i < 200 && BUNDLES.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static PayResp payResp(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        return resp;
    }

    private static Bundle wxMetaData() {
        Bundle md = new Bundle();
        md.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        md.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.FakePayEntryUI");
        return md;
    }

    private void installApp(String pkg, Bundle metaData) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.metaData = metaData;
        shadowOf(cashdesk.getPackageManager()).installPackage(pi);
    }

    private static void setField(Class<?> c, Object target, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }
}
