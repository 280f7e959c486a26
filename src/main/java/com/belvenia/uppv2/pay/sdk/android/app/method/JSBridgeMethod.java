/*
 * Wraps a JSMsgHandler built from an activity and WebView, and exposes a fixed set of entry
 * points. Some are for native callers, and others are marked @JavascriptInterface so page script
 * can call them. Every method body does the same thing: it packs this instance, its argument if it
 * has one, an int and a long into an Object array and passes that to Utils.rL. Each method in the
 * class uses a different int and long pair.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.tencent.smtt.sdk.WebView;

/**
 * 支付注入对象
 */
public class JSBridgeMethod {

    /**
     * Built once in either constructor and final, so every later call on this instance sees the
     * same handler.
     */
    private final JSMsgHandler mJsMsgHandler;

    /**
     * Passes all four arguments straight through; the redirect URL and listener are not checked
     * here, so null reaches the handler as is.
     */
    public JSBridgeMethod(Activity activity, WebView webView, String redirectUrl, IPayNotifyThirdPartListener iPayNotifyThirdPartListener) {
        mJsMsgHandler = new JSMsgHandler(activity, webView, redirectUrl, iPayNotifyThirdPartListener);
    }

    /**
     * This form gives the handler no redirect URL and no third-party pay listener.
     */
    public JSBridgeMethod(Activity activity, WebView webView) {
        mJsMsgHandler = new JSMsgHandler(activity, webView);
    }

    /**
     * 设置标题文本信息
     */
    public void setDocumentTitle(String title) {
        // This is a native-side call with no @JavascriptInterface, so page script cannot reach it;
        // the title goes into the array unchanged, null included.
        Utils.rL(new Object[]{this, title, 105, 1748931427149L});
    }

    /**
     * 改变标题栏显示
     */
    public void showHideTitle(int showHide) {
        // The int flag is autoboxed to an Integer when it is placed in the array.
        Utils.rL(new Object[]{this, showHide, 107, 1748931427151L});
    }

    public void onTitleNextCloseMsg() {
        // Methods without an argument send a three-element array, one shorter than those that
        // forward a value.
        Utils.rL(new Object[]{this, 103, 1748931427147L});
    }

    public void onActivatedMsg() {
        Utils.rL(new Object[]{this, 102, 1748931427146L});
    }

    public void destroy() {
        Utils.rL(new Object[]{this, 98, 1748931427142L});
    }

    /*
     * 前端JS调用方法
     */

    /**
     * 创建webview
     */
    @JavascriptInterface
    public void createWebview(String jsonStr) {
        // Page script passes a single string, and it is forwarded untouched, with no parsing or
        // validation in this class.
        Utils.rL(new Object[]{this, jsonStr, 96, 1748931427140L});
    }

    /**
     * 无感刷脸
     */
    @JavascriptInterface
    public void verifyFace(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 108, 1748931427152L});
    }

    /**
     * 请求后台代码
     */
    @JavascriptInterface
    public void requestProxy(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 104, 1748931427148L});
    }

    /**
     * 关闭webview
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void closeWebview(String callbackId) {
        // The callback id is only forwarded; nothing in this class calls back into the page.
        Utils.rL(new Object[]{this, callbackId, 95, 1748931427139L});
    }

    /**
     * 获取风险信息
     */
    @JavascriptInterface
    public void getRiskInfo(String jsonStr) {
        Utils.rL(new Object[]{this, jsonStr, 100, 1748931427144L});
    }

    /**
     * 短信验证码校验
     */
    @JavascriptInterface
    public void verifySmsCode(String jsonStr) {
        Utils.rL(new Object[]{this, jsonStr, 110, 1748931427154L});
    }

    /**
     * 支付密码校验
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void verifyPayPwd(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 109, 1748931427153L});
    }

    /**
     * 设置支付密码
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void setPayPwd(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 106, 1748931427150L});
    }

    /**
     * 修改支付密码
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void modifySetPayPwd(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 101, 1748931427145L});
    }

    /**
     * 分期支付
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void cashStagePay(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 94, 1748931427138L});
    }

    /**
     * 忘记支付密码
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void forgetSetPayPwd(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 99, 1748931427143L});
    }

    /**
     * 数字人民币支付结果通知
     *
     * @param callbackId 回调方法
     */
    @JavascriptInterface
    public void dcepPayNotify(String callbackId) {
        Utils.rL(new Object[]{this, callbackId, 97, 1748931427141L});
    }
}
