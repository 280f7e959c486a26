package com.belvenia.uppv2.pay.sdk.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.common.UppvSdkEnv;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.pay.sdk.android.app.pay.PayFacade;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.belvenia.uppv2.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * The start (README "Start"): plays the merchant app and the page for one screen and one call.
 * -Dexample.screen=cashdesk|paymanager; -Dexample.call='invoke {json}' (PayFacade, cashdesk),
 * '<JSBridgeMethod method> {json}' or 'back'; -Dexample.keys: keys typed on a keypad the call
 * shows (digits, "s" = confirm, "b" = the back key); -Dexample.answer=pay_result=... (UnionPay's
 * activity result) or from_bankabc_param=... (the ABC app's return). Prints what the page
 * received, every Bundle the listener got and whether the last dialog (a keypad) is still shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenExample.PageWebView.class)
public class ScreenExample {

    /** The WebView under the X5 one, printing every URL the page is given. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            System.out.println("page <- " + url);
            super.loadUrl(url);
        }
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(0);
        API.serverUrl = backend.url();
        UppvSdkEnv.init("wxExampleAppId", "EXAMPLE", UppvSdkEnv.ENV_TEST);
        IPayNotifyThirdPartListener listener = b -> {
            StringBuilder sb = new StringBuilder("listener <-");
            for (String k : b.keySet()) {
                sb.append(' ').append(k).append('=').append(b.get(k));
            }
            System.out.println(sb);
        };
        boolean cashdesk = !"paymanager".equals(System.getProperty("example.screen"));
        Intent intent = cashdesk
                ? new Intent().putExtra(Constants.ThirdPart.SplashPay.CASHDESK_URL, backend.url() + "/cashdesk?redirectUrl=" + backend.url() + "/done")
                        .putExtra(Constants.ThirdPart.PAY_TITLE, "收银台").putExtra(Constants.ThirdPart.PAY_NOTIFY, listener)
                : new Intent().putExtra(Constants.PayManager.OPEN_URL, backend.url() + "/paymanager")
                        .putExtra(Constants.PayManager.OPEN_TITLE, "支付管理");
        Class<? extends Activity> type = cashdesk ? GzdsyCashdeskActivity.class : GzdsyPayManagerActivity.class;
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) screen.<com.tencent.smtt.sdk.WebView>findViewById(R.id.web_view).getView());

        String call = System.getProperty("example.call", "getRiskInfo {\"callback\":\"onRisk\"}");
        String name = call.split(" ", 2)[0];
        String arg = call.substring(name.length()).trim();
        System.out.println(screen.getClass().getSimpleName() + " \"" + ((TextView) screen.findViewById(R.id.head_title)).getText()
                + "\", page -> " + call);
        if (name.equals("back")) {
            screen.onBackPressed();
        } else if (name.equals("invoke")) {
            if ("ABC_BANK_APP".equals(JSON.parseObject(arg).getString("channel"))) {
                // the ABC bank app is installed, so the channel opens it; it returns to the cashdesk
                PackageInfo abc = new PackageInfo();
                abc.packageName = "com.android.bankabc";
                shadowOf(screen.getPackageManager()).installPackage(abc);
                UppvSdkEnv.setAbcCallBackClsName(GzdsyCashdeskActivity.class.getName());
            }
            ((PayFacade) web.getJavascriptInterface("PayFacade")).invoke(arg, "example-user");
        } else {
            Object bridge = web.getJavascriptInterface("android");
            bridge.getClass().getMethod(name, String.class).invoke(bridge, arg);
        }
        settle();
        for (char key : System.getProperty("example.keys", "").toCharArray()) {
            type(key);
            settle();
        }
        String[] answer = System.getProperty("example.answer", "").split("=", 2);
        if (answer[0].equals("pay_result")) {
            ((GzdsyCashdeskActivity) screen).onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra(answer[0], answer[1]));
        } else if (answer.length == 2) {
            ((GzdsyCashdeskActivity) screen).onNewIntent(new Intent().putExtra(answer[0], answer[1]));
        }
        settle();
        System.out.println(screen.getClass().getSimpleName() + (screen.isFinishing() ? " closed" : " open"));
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("last dialog " + (ShadowDialog.getLatestDialog().isShowing() ? "shown" : "gone"));
        }
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            System.out.println("app started -> " + started + " " + started.getExtras());
        }
        backend.stop();
    }

    /** Runs the main looper while the backend answers. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Taps a key of the keypad on screen: a digit by its text, "s" the confirm button, "b" back. */
    private static void type(char key) {
        Dialog pad = ShadowDialog.getLatestDialog();
        View root = pad.getWindow().getDecorView();
        if (key == 'b') {
            pad.onBackPressed();
            return;
        }
        if (key == 's') {
            root.findViewById(R.id.sure_btn).performClick();
            return;
        }
        GridView grid = root.findViewById(R.id.pay_gv_pass) != null ? root.findViewById(R.id.pay_gv_pass) : root.findViewById(R.id.gv_pass);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View k = grid.getChildAt(i);
            if (k instanceof TextView && ((TextView) k).getText().toString().equals(String.valueOf(key))) {
                k.performClick();
                return;
            }
        }
    }
}
