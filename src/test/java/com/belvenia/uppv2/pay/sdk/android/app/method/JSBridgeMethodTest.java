/*
 * Calls JSBridgeMethod's page-facing methods directly, as the page's JavaScript would, on a plain
 * Activity showing the pay-result layout, with a new local BackendServer for each test. Answers to
 * the page arrive as javascript:cb('...') URLs on the X5 WebView, and page() waits for one, parses
 * it and then loads about:blank. Keypad dialogs are driven through their GridView adapters, and
 * every Bundle for the merchant lands in a list. Several tests first set a password for user U1 so
 * that the pay and verify calls have one to check.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.stub.BackendServer;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The page's calls through JSBridgeMethod, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeMethodTest {

    private BackendServer backend;
    private Activity activity;
    private WebView web;
    private JSBridgeMethod bridge;
    /**
     * Receives every Bundle the bridge sends to the merchant callback, in order.
     */
    private final List<Bundle> merchant = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        API.serverUrl = backend.url();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bare Activity gets the pay-result layout so that web_view, head_title and head_rl
        // exist for the bridge.
        activity.setContentView(R.layout.gzdsy_belvenia_uppv2_activity_pay_result);
        web = activity.findViewById(R.id.web_view);
        // The third argument comes back later as redirectUrl in the merchant Bundle.
        bridge = new JSBridgeMethod(activity, web, "https://shop.test/back", merchant::add);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void setModifyAndForgetPayPwd() {
        setPwd("U1", "123456");
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // Setting a password again for U1 answers 0001 支付密码已设置 after entry and confirmation, while
        // modifySetPayPwd with two equal entries answers 0000.
        bridge.setPayPwd(user("U1"));
        type("111111");
        type("111111");
        assertAnswer("0001", "支付密码已设置");
        bridge.modifySetPayPwd(user("U1"));
        type("654321");
        type("654321");
        assertAnswer("0000", "成功");
        bridge.forgetSetPayPwd(user("U1"));
        // The forget pad is left through its other_verify_tv link, which answers 0003 with message
        // other.
        ShadowDialog.getLatestDialog().findViewById(R.id.other_verify_tv).performClick();
        assertAnswer("0003", "other");
    }

    @Test
    public void theBackKeyClosesTheSetPasswordPad() {
        bridge.setPayPwd(user("U1"));
        Dialog pad = ShadowDialog.getLatestDialog();
        // Back on the set-password pad both closes the dialog and answers 0002 用户关闭.
        pad.onBackPressed();
        assertAnswer("0002", "用户关闭");
        assertFalse(pad.isShowing());
    }

    @Test
    public void verifyPayPwdShowsTriesLeftAndTheLastWrongTryClosesAndTellsTheMerchant() {
        setPwd("U1", "123456");
        bridge.verifyPayPwd(user("U1"));
        type("123456");
        assertEquals(0, page().getJSONObject("data").getIntValue("resultCode"));

        bridge.cashStagePay("{\"callback\":\"cb\",\"businessChannelSerial\":\"U1\",\"orderSerial\":\"O2\",\"amount\":\"1.00\"}");
        // Each wrong try keeps the pad open with its hint counting down 4, 3, 2, 1, awaited
        // because the check goes to the backend. The fifth wrong entry locks the password, answers
        // 0001, shows a toast, finishes the activity and tells the merchant fail for O2.
        for (int left = 4; left > 0; left--) {
            type("000000");
            String tip = "支付密码错误, 还可输入" + left + "次";
            await(() -> padHint().equals(tip));
        }
        // The last URL is still the about:blank loaded by page(), so none of the four wrong tries
        // answered the page.
        assertNoAnswer();
        type("000000");
        assertAnswer("0001", "支付密码已锁定");
        assertTrue(activity.isFinishing());
        assertEquals("支付密码已锁定", ShadowToast.getTextOfLatestToast());
        assertEquals("fail", merchant.get(0).getString("status"));
        assertEquals("O2", merchant.get(0).getString("orderId"));
    }

    @Test
    public void cashStagePayAnswersThePageAndTheMerchant() {
        setPwd("U1", "123456");
        String pay = "{\"callback\":\"cb\",\"businessChannelSerial\":\"U1\",\"orderSerial\":\"O1\",\"amount\":\"12.00\"}";
        // A first payment succeeds for both sides; the merchant Bundle carries orderId,
        // redirectUrl, payChannel cashStagePay, msg and the backend's raw result as JSON in
        // srcResult.
        bridge.cashStagePay(pay);
        type("123456");
        assertEquals("success", page().getJSONObject("data").getString("status"));
        assertEquals("success", merchant.get(0).getString("status"));
        assertEquals("O1", merchant.get(0).getString("orderId"));
        assertEquals("https://shop.test/back", merchant.get(0).getString("redirectUrl"));
        assertEquals("cashStagePay", merchant.get(0).getString("payChannel"));
        assertEquals("支付成功", merchant.get(0).getString("msg"));
        assertEquals("O1", JSON.parseObject(merchant.get(0).getString("srcResult")).getString("orderSerial"));

        // Paying O1 again answers 0001 订单已支付 and adds a second merchant Bundle with fail, while
        // closing the pad with iv_close answers 0002.
        bridge.cashStagePay(pay);
        type("123456");
        assertAnswer("0001", "订单已支付");
        assertEquals("fail", merchant.get(1).getString("status"));
        bridge.cashStagePay(pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertAnswer("0002", "用户关闭");
    }

    @Test
    public void smsCodeSentByRequestProxyAndChecked() {
        // requestProxy posts to the given backend path with the params and hands the backend's
        // data for O1 to the page.
        bridge.requestProxy("{\"callback\":\"cb\",\"url\":\"/uppv2/sdk/sendSmsCode\",\"params\":{\"orderSerial\":\"O1\"}}");
        assertEquals("O1", page().getJSONObject("data").getString("orderSerial"));
        String code = backend.smsCode("O1");
        // Changes only the first digit d to (d+1) mod 10, so a code such as 4821 becomes 5821 and
        // 9xxx becomes 0xxx; this relies on the code starting with a digit.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        bridge.verifySmsCode(sms(wrong));
        assertAnswer("0001", "短信验证码错误");
        bridge.verifySmsCode(sms(code));
        assertEquals("O1", page().getJSONObject("data").getString("orderSerial"));
    }

    @Test
    public void verifyFace() {
        // Face data other than fail returns flowNum 1 and echoes trnPackId P1, and response fail
        // answers 0001 人脸识别失败.
        bridge.verifyFace("{\"callback\":\"cb\",\"orderSerial\":\"O1\",\"trnPackId\":\"P1\",\"response\":\"face-data\"}");
        JSONObject data = page().getJSONObject("data");
        assertEquals("1", data.getString("flowNum"));
        assertEquals("P1", data.getString("trnPackId"));
        bridge.verifyFace("{\"callback\":\"cb\",\"orderSerial\":\"O1\",\"response\":\"fail\"}");
        assertAnswer("0001", "人脸识别失败");
    }

    @Test
    public void aJsonThatIsNotOneIsRefused() {
        // Input that is not JSON gets only a toast and no callback URL.
        bridge.verifySmsCode("orderSerial=O1");
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertNoAnswer();
    }

    @Test
    public void titleCallsChangeTheTitleBarAndNotifyThePage() {
        // showHideTitle 0 hides head_rl and 1 shows it again; onActivatedMsg calls the page's
        // onActivated with an empty string.
        bridge.setDocumentTitle("收银台");
        bridge.showHideTitle(0);
        assertEquals("收银台", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.head_rl).getVisibility());
        bridge.showHideTitle(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.head_rl).getVisibility());
        bridge.onActivatedMsg();
        assertEquals("javascript:onActivated('')", lastUrl());
    }

    @Test
    public void childWebViewOpensAndCloses() {
        // The answered webViewId is the child's Android view id, so findViewById finds the child
        // until closeWebview removes it. A second close, or a non-numeric id, answers 0001
        // WebView不存在.
        bridge.createWebview("{\"callback\":\"cb\",\"url\":\"https://shop.test/agreement\"}");
        String id = page().getJSONObject("data").getString("webViewId");
        WebView child = activity.findViewById(Integer.parseInt(id));
        assertEquals("https://shop.test/agreement", shadowOf((android.webkit.WebView) child.getView()).getLastLoadedUrl());
        String close = "{\"callback\":\"cb\",\"webViewId\":\"" + id + "\"}";
        bridge.closeWebview(close);
        assertAnswer("0000", "成功");
        assertNull(activity.findViewById(Integer.parseInt(id)));
        bridge.closeWebview(close);
        assertAnswer("0001", "WebView不存在");
        bridge.closeWebview("{\"callback\":\"cb\",\"webViewId\":\"x\"}");
        assertAnswer("0001", "WebView不存在");
    }

    @Test
    public void aProxyRequestWithoutUrlFailsAndADcepResultWithNoPaymentOpenIsDropped() {
        // Without a url the proxy answers 0001 at the top level. dcepPayNotify with no payment
        // open sends nothing to the merchant or to the page.
        bridge.requestProxy("{\"callback\":\"cb\",\"params\":{}}");
        assertEquals("0001", page().getString("respCode"));
        bridge.dcepPayNotify("钱包已返回");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(merchant.isEmpty());
        assertNoAnswer();
    }

    @Test
    public void riskInfo() {
        bridge.getRiskInfo("{\"callback\":\"cb\"}");
        // Only checks that a non-empty riskInfo comes back.
        assertTrue(page().getJSONObject("data").getString("riskInfo").length() > 0);
    }

    /**
     * Builds a page argument with callback cb and the user's businessChannelSerial.
     */
    private static String user(String id) {
        return "{\"callback\":\"cb\",\"businessChannelSerial\":\"" + id + "\"}";
    }

    private static String sms(String code) {
        return "{\"callback\":\"cb\",\"orderSerial\":\"O1\",\"smsCode\":\"" + code + "\"}";
    }

    /**
     * Setting a password takes the same entry twice, once to enter and once to confirm, and must
     * answer 0000 成功.
     */
    private void setPwd(String user, String pwd) {
        bridge.setPayPwd(user(user));
        type(pwd);
        type(pwd);
        assertAnswer("0000", "成功");
    }

    /** Taps the digits on the pad shown; the set-password pad also needs its confirm button. */
    private void type(String pwd) {
        Dialog pad = ShadowDialog.getLatestDialog();
        GridView keys = pad.findViewById(R.id.pay_gv_pass);
        keys = keys != null ? keys : pad.findViewById(R.id.gv_pass);
        for (char c : pwd.toCharArray()) {
            // Maps '1'..'9' to positions 0..8 and '0' to 10, so '5' - '1' = 4, which expects the
            // pad's list to hold 1..9 first and 0 after the blank key; clicking the returned view
            // fires the adapter's listener.
            keys.getAdapter().getView(c == '0' ? 10 : c - '1', null, keys).performClick();
        }
        View sure = pad.findViewById(R.id.sure_btn);
        if (sure != null) {
            // Idling one second also moves the uptime clock, so a 500 ms repeat-click window like
            // ClickListener's has passed before the confirm click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sure.performClick();
        }
    }

    private String padHint() {
        // Returns an empty string when the latest dialog has no hint view.
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tv_passText);
        return hint == null ? "" : hint.getText().toString();
    }

    private String lastUrl() {
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    private void assertNoAnswer() {
        // String.valueOf turns a null last URL into the text "null", so a WebView that never
        // loaded anything also counts as having no answer.
        assertFalse(String.valueOf(lastUrl()).startsWith("javascript:"));
    }

    private void assertAnswer(String respCode, String respMsg) {
        JSONObject answer = page();
        assertEquals(respCode, answer.getString("respCode"));
        assertEquals(respMsg, answer.getString("respMsg"));
    }

    /** Waits for the page's callback cb('...'), undoes the escaping and clears it for the next. */
    private JSONObject page() {
        await(() -> lastUrl() != null && lastUrl().startsWith("javascript:cb('"));
        // Cuts the javascript:cb(' prefix and the closing ') and then, for each backslash, keeps
        // only the character after it, so \' becomes ' and \\ becomes \.
        String s = lastUrl().substring("javascript:cb('".length(), lastUrl().length() - 2);
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            json.append(s.charAt(i) == '\\' ? s.charAt(++i) : s.charAt(i));
        }
        // Afterwards the last URL is about:blank, which the next await does not match and which
        // assertNoAnswer treats as no answer.
        web.loadUrl("about:blank");
        return JSON.parseObject(json.toString());
    }

    private static void await(BooleanSupplier done) {
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each round, which gives
        // backend threads about five seconds; the final assert fails with timed out if the
        // condition is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
