/*
 * Opens the cashdesk activity with a cashdesk URL, an order id and a notify listener that appends
 * each result Bundle to BUNDLES. It then reads the activity's private PayFacade by reflection and
 * feeds it channel JSON the way the web page would. Most tests check two outputs: the Bundle given
 * to the listener (status, orderId, msg, payChannel) and the javascript:pay_callBack URL last
 * loaded into the page's WebView. Third-party apps are simulated by installing packages into
 * Robolectric's package manager, and WeChat mini-program launches are caught by the WeChat
 * provider. Results return through the entry activities, new intents or activity results, so the
 * helpers idle the main looper before reading.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belvenia.uppv2.pay.sdk.android.app.GzdsyCashdeskActivity;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.common.UppvSdkEnv;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.dcep.DcepAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.pay.sdk.android.app.widget.ABCTipDialog;
import com.belvenia.uppv2.stub.BackendServer;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.evnovo.ymygz.android.AlipayMiniProgramCallbackActivity;
import com.evnovo.ymygz.android.wxapi.WXEntryActivity;
import com.evnovo.ymygz.android.wxapi.WXPayEntryActivity;
import com.gznx.qny.pay.QnyPayApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The page in the cashdesk pays through PayFacade; each channel hands over and its result reaches the listener and the page. */
@RunWith(RobolectricTestRunner.class)
public class PayFacadeTest {

    /**
     * Holds the result Bundles the notify listener receives. Tests remove them in order with
     * remove(0), and assertResult requires exactly one to be pending.
     */
    private static final List<Bundle> BUNDLES = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<GzdsyCashdeskActivity> controller;
    private GzdsyCashdeskActivity cashdesk;
    private PayFacade facade;

    @Before
    public void openCashdesk() throws Exception {
        // BUNDLES is static and outlives each test instance, so without this, results from an
        // earlier test would still be waiting.
        BUNDLES.clear();
        // Sets the static wxappPayEntryClassname field of this OpenSDK class to null at the start
        // of each test, so a value left by an earlier test cannot affect this one.
        Field f = Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10").getDeclaredField("wxappPayEntryClassname");
        f.setAccessible(true);
        f.set(null, null);
        // The first argument is the app id that mini-program launches report; it reappears as the
        // first entry of WeChat.launched, for example [wxsdk1, gh_ums, pages/pay].
        UppvSdkEnv.init("wxsdk1", "CH1", UppvSdkEnv.ENV_TEST);
        // Registers the WeChat provider under the authority that the OpenSDK queries, so
        // mini-program launches end up in WeChat.query.
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        // setup() takes the activity through create, start and resume, so the facade already
        // exists when the field is read below.
        controller = Robolectric.buildActivity(GzdsyCashdeskActivity.class, new Intent()
                .putExtra(Constants.ThirdPart.SplashPay.CASHDESK_URL, "http://127.0.0.1/cashdesk?redirectUrl=http://127.0.0.1/done")
                .putExtra(Constants.ThirdPart.PAY_NOTIFY, (IPayNotifyThirdPartListener) BUNDLES::add)
                .putExtra(Constants.ThirdPart.PayResult.ORDER_ID, "A1")).setup();
        cashdesk = controller.get();
        // Reading the private mPayFacade field means the tests call the same facade instance that
        // the page uses.
        f = GzdsyCashdeskActivity.class.getDeclaredField("mPayFacade");
        f.setAccessible(true);
        facade = (PayFacade) f.get(cashdesk);
    }

    @Test
    public void unsupportedChannelAndNonObjectJson() {
        // The page receives channel|-1|message. JSON that is an array instead of an object gets
        // the same -1 code with no channel prefix, as the next assertion shows.
        facade.invoke("{\"channel\":\"CCB_APP\",\"transaction_id\":\"T0\"}", "u");
        assertEquals("javascript:pay_callBack('CCB_APP|-1|暂不支持此支付方式,请联系在线客服')", page());
        facade.invoke("[1,2]", "u");
        assertEquals("javascript:pay_callBack('-1|参数非法,支付失败')", page());
        // a sub-channel the channel doesn't serve: DefaultImpl answers the page and tells the listener
        facade.invoke("{\"channel\":\"ZJBKJ\",\"payChannel\":\"ZJZF_ABC_APP\",\"transaction_id\":\"T1\"}", "u");
        assertEquals("javascript:pay_callBack('ZJBKJ|-1|暂不支持此支付方式,请联系在线客服')", page());
        assertEquals("fail", BUNDLES.remove(0).getString("status"));
    }

    @Test
    public void weChatPayReqThroughOpenSdkAndResultsToPayEntry() {
        // wxMetaData supplies the OpenSDK version and pay-entry class name that the installed
        // WeChat package advertises.
        installApp("com.tencent.mm", wxMetaData());
        facade.invoke("{\"channel\":\"WEIXIN_APP\",\"transaction_id\":\"W1\",\"appid\":\"wx123\",\"partnerid\":\"19001\","
                + "\"prepayid\":\"wx2024prepay\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}", "u");
        // The pay request leaves as a started activity whose extras carry the prepay id under
        // _wxapi_payreq_prepayid. That proves the JSON fields were mapped into the request.
        assertEquals("wx2024prepay", shadowOf(cashdesk).getNextStartedActivity().getStringExtra("_wxapi_payreq_prepayid"));

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // extData carries the transaction id back, and it is reported as orderId W1. errCode keeps
        // its default of 0 for the success case, then -2 gives cancel.
        resp.extData = "W1";
        entry.onResp(resp);
        // The listener and the page name the channel WXAPP, not the WEIXIN_APP used in the
        // request.
        assertResult("WXAPP", "success", "W1", "支付成功");
        resp.errCode = -2;
        entry.onResp(resp);
        assertResult("WXAPP", "cancel", "W1", "取消支付");
    }

    @Test
    public void alipayOrderFromBizContentCancelledThenPaid() throws Exception {
        // biz_content is URL-encoded JSON inside the order string. The theCash value of 9.90
        // expected below shows that the amount is read from this encoded part.
        String order = "app_id=2021&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"Z1\",\"total_amount\":\"9.90\"}", "UTF-8")
                + "&charset=utf-8&sign=abc";
        String json = "{\"channel\":\"ALIPAY\",\"transaction_id\":\"Z1\",\"msg\":\"" + order + "\"}";
        facade.invoke(json, "u");
        // The Alipay result arrives asynchronously, so awaitBundle sleeps and idles until a Bundle
        // shows up.
        awaitBundle();
        // The whole order string must reach PayTask unchanged. The first attempt is expected to
        // come back as a cancel.
        assertEquals(order, PayTask.lastOrderInfo);
        assertEquals("9.90", assertResult("ALIPAYAPP", "cancel", "Z1", "取消支付").getString("theCash"));

        // Once resultStatus 9000 is set, the same JSON is expected to succeed.
        PayTask.answer = Collections.singletonMap("resultStatus", "9000");
        facade.invoke(json, "u");
        awaitBundle();
        assertResult("ALIPAYAPP", "success", "Z1", "支付成功");

        // ALI_APP is also reported as ALIPAYAPP. This order string has no biz_content, the result
        // is fail with an empty orderId even though transaction_id is Z2, and it arrives without
        // awaitBundle.
        facade.invoke("{\"channel\":\"ALI_APP\",\"transaction_id\":\"Z2\",\"msg\":\"app_id=2021&sign=abc\"}", "u");
        assertResult("ALIPAYAPP", "fail", "", "支付失败");
    }

    @Test
    public void qnySdkCallbackCancelledThenPaid() {
        String json = "{\"channel\":\"QNYPAY\",\"transaction_id\":\"Q1\",\"msg\":\"qny-order-1\"}";
        facade.invoke(json, "u");
        // msg is passed to the QNY API unchanged, and the channel is reported as GRCBAPP.
        assertEquals("qny-order-1", QnyPayApi.lastPayParam);
        assertResult("GRCBAPP", "cancel", "Q1", "取消支付");
        QnyPayApi.answer = Collections.singletonMap("resultStatus", "9000");
        facade.invoke(json, "u");
        assertResult("GRCBAPP", "success", "Q1", "支付成功");
    }

    @Test
    public void dcepOpensWalletAndBridgeHandsResultBack() {
        // The msg URL is opened as the data of a started activity. The result comes back later
        // through the static DcepAppPay.onDCEPRespFromThirdPart, whose text is passed through as
        // msg with the status dcep_app_result.
        facade.invoke("{\"channel\":\"SDCEPPAYRMB\",\"transaction_id\":\"D1\",\"msg\":\"https://dcep.test/pay?o=D1\"}", "u");
        assertEquals("https://dcep.test/pay?o=D1", shadowOf(cashdesk).getNextStartedActivity().getDataString());
        DcepAppPay.onDCEPRespFromThirdPart("钱包已返回");
        assertResult("BOCOM_ECNY", "dcep_app_result", "D1", "钱包已返回");
    }

    @Test
    public void abcBankAppOpenedByIntentAndReturnsThroughNewIntent() {
        facade.invoke("{\"channel\":\"ABC_BANK_APP\",\"transaction_id\":\"A1\",\"msg\":\"TOKEN1\"}", "u");
        // Without the ABC bank app installed, the facade shows an ABCTipDialog instead of starting
        // an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ABCTipDialog);

        installApp("com.android.bankabc", null);
        // This class name is sent to the bank app as callbackID, which names the activity the bank
        // returns to.
        UppvSdkEnv.setAbcCallBackClsName(GzdsyCashdeskActivity.class.getName());
        facade.invoke("{\"channel\":\"ABC_BANK_APP\",\"transaction_id\":\"A1\",\"msg\":\"TOKEN1\"}", "u");
        Intent abc = shadowOf(cashdesk).getNextStartedActivity();
        assertEquals("com.android.bankabc", abc.getComponent().getPackageName());
        assertEquals("TOKEN1", abc.getStringExtra("tokenID"));
        assertEquals(GzdsyCashdeskActivity.class.getName(), abc.getStringExtra("callbackID"));
        // The bank's answer arrives as a new intent carrying from_bankabc_param. STT=0000 maps to
        // success and STT=9999 to cancel, both for order A1.
        controller.newIntent(new Intent().putExtra("from_bankabc_param", "STT=0000&Msg=ok"));
        assertResult("ABC_BANK_APP", "success", "A1", "支付成功");
        controller.newIntent(new Intent().putExtra("from_bankabc_param", "STT=9999&Msg=cancel"));
        assertResult("ABC_BANK_APP", "cancel", "A1", "取消支付");
    }

    @Test
    public void ylswWeChatAndAlipayMiniProgramsAndUnionPay() {
        // Before WeChat is installed, the YLSW WeChat mini-program payment fails at once.
        facade.invoke("{\"channel\":\"YLSW\",\"payChannel\":\"UMS_TM_WXAPP\",\"transaction_id\":\"Y0\",\"userName\":\"gh_ums\"}", "u");
        assertResult("UMS_TM_WXAPP", "fail", "Y0", "未安装微信或微信版本过低");
        installApp("com.tencent.mm", wxMetaData());
        facade.invoke("{\"channel\":\"YLSW\",\"payChannel\":\"UMS_TM_WXAPP\",\"transaction_id\":\"Y1\",\"userName\":\"gh_ums\",\"path\":\"pages/pay\"}", "u");
        // WeChat.launched lists the first three query arguments: the app id from UppvSdkEnv.init,
        // the userName and the path.
        assertEquals("[wxsdk1, gh_ums, pages/pay]", WeChat.launched);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The mini program's own outcome is the JSON in extMsg; errCode 0000 there gives success.
        entry.onResp(miniResp(0, "{\"errCode\":\"0000\",\"errStr\":\"ok\"}"));
        assertResult("UMS_TM_WXAPP", "success", "Y1", "支付成功");

        installApp("com.eg.android.AlipayGphone", null);
        facade.invoke("{\"channel\":\"YLSW\",\"payChannel\":\"UMS_TM_ALIAPP\",\"transaction_id\":\"Y2\",\"msg\":\"alipays://platformapi/startapp?appId=1\"}", "u");
        assertEquals("alipays://platformapi/startapp?appId=1", shadowOf(cashdesk).getNextStartedActivity().getDataString());
        Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ymygz://ums?errCode=1000&errStr=cancel"))).setup();
        assertResult("UMS_TM_ALIAPP", "cancel", "Y2", "取消支付");

        // no UnionPay payment open: activity results are left alone
        cashdesk.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        cashdesk.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertTrue(BUNDLES.isEmpty());
        facade.invoke("{\"channel\":\"YLSW\",\"payChannel\":\"UMS_TM_UNIONAPP\",\"transaction_id\":\"Y3\",\"msg\":\"tn-3\"}", "u");
        Intent up = shadowOf(cashdesk).getNextStartedActivity();
        assertEquals("tn-3", up.getStringExtra("tn"));
        // The UnionPay intent carries the tn taken from msg, plus mode 01.
        assertEquals("01", up.getStringExtra("mode"));
        // receiveResult delivers the result for the very intent that was started, so the request
        // code matches the open UnionPay payment. pay_result success maps to success under
        // UNIONPAY_CLOUD_FLASH_APP.
        shadowOf(cashdesk).receiveResult(up, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertResult("UNIONPAY_CLOUD_FLASH_APP", "success", "Y3", "支付成功");
    }

    @Test
    public void zjzfCpcnAlipayConfirmedByBackendAndWeChatMiniProgramCancelled() throws Exception {
        installApp("com.eg.android.AlipayGphone", null);
        String json = "{\"channel\":\"ZJBKJ\",\"payChannel\":\"ZJZF_ALIAPP\",\"transaction_id\":\"J1\",\"msg\":\"cpcn-1\"}";
        facade.invoke(json, "u");
        // The CPCN SDK receives msg unchanged. The first result is a cancel, whose message differs
        // from the cancel text the other channels use.
        assertEquals("cpcn-1", CPCNPay.lastPayInfo);
        assertResult("ZJZF_ALIAPP", "cancel", "J1", "用户取消");

        // After the 9000 answer, the success has to be confirmed through the server. setPayStatus
        // keys the status by J1, the transaction id.
        BackendServer backend = BackendServer.start(0);
        try {
            API.serverUrl = backend.url();
            backend.setPayStatus("J1", Constants.ZJZF_PAY_STATUS.SUCCESS);
            CPCNPay.answer = new PayResult("9000", "支付成功");
            facade.invoke(json, "u");
            // The activity is cycled through pause, stop and restart, as when the user returns
            // from another app, and only then is the result awaited.
            controller.pause().stop().restart();
            awaitBundle();
            // Only status and orderId are checked for this result, not msg or the page.
            Bundle b = BUNDLES.remove(0);
            assertEquals("success", b.getString("status"));
            assertEquals("J1", b.getString("orderId"));
        } finally {
            backend.stop();
        }

        installApp("com.tencent.mm", wxMetaData());
        facade.invoke("{\"channel\":\"ZJBKJ\",\"payChannel\":\"ZJZF_WXAPP\",\"transaction_id\":\"J2\",\"userName\":\"gh_cpcn\"}", "u");
        assertEquals("[wxsdk1, gh_cpcn, null]", WeChat.launched);
        // errCode -2 with no extMsg yields cancel.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(miniResp(-2, null));
        assertResult("ZJZF_WXAPP", "cancel", "J2", "取消支付");
    }

    // ---------- helpers ----------

    private Bundle assertResult(String channel, String status, String orderId, String msg) {
        // Idles first so that results posted to the main looper have been delivered. The page must
        // then read, for example, pay_callBack('ALIPAYAPP|success|支付成功').
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, BUNDLES.size());
        Bundle b = BUNDLES.remove(0);
        assertEquals(status, b.getString("status"));
        assertEquals(orderId, b.getString("orderId"));
        assertEquals(msg, b.getString("msg"));
        assertEquals(channel, b.getString("payChannel"));
        assertEquals("javascript:pay_callBack('" + channel + "|" + status + "|" + msg + "')", page());
        // Returns the Bundle so a caller can check extra keys such as theCash.
        return b;
    }

    private String page() {
        shadowOf(Looper.getMainLooper()).idle();
        // The layout's WebView is the com.tencent.smtt one. Its getView() returns the
        // android.webkit.WebView inside it, whose shadow remembers the last loaded URL.
        WebView web = cashdesk.findViewById(com.belvenia.uppv2.pay.sdk.android.app.R.id.web_view);
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    private static void awaitBundle() throws InterruptedException {
        // Unlike NetHttpSDKTest.awaitMain, this does not fail when time runs out; after about five
        // seconds the caller's next assertions report the missing result.
        for (int i = 0; i < 500 && BUNDLES.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static WXLaunchMiniProgram.Resp miniResp(int errCode, String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = errCode;
        resp.extMsg = extMsg;
        return resp;
    }

    /** WeChat's provider: the OpenSDK launches a mini program by querying it (appId, userName, path, ...). */
    public static class WeChat extends ContentProvider {
        static String launched;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Keeps only the first three selection arguments, for example [wxsdk1, gh_cpcn, null]
            // when no path was sent. Returning null hands the SDK no cursor.
            launched = Arrays.toString(Arrays.copyOf(args, 3));
            return null;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Bundle wxMetaData() {
        Bundle md = new Bundle();
        md.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        md.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.FakePayEntryUI");
        return md;
    }

    /**
     * Registers a package with Robolectric's package manager so that installed-app checks find it.
     * The meta data, when given, is what the WeChat OpenSDK reads.
     */
    private void installApp(String pkg, Bundle metaData) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.metaData = metaData;
        shadowOf(cashdesk.getPackageManager()).installPackage(pi);
    }
}
