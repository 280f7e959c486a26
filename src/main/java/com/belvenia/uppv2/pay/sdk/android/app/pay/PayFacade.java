/*
 * Bridges a web page in a WebView to native payment channels. The page's JavaScript calls invoke
 * with a JSON string. invoke parses it, asks PayOrgFactory for the handler of its "channel" value,
 * and passes the request to that handler's arousePay along with the stored activity, redirect URL
 * and listener. Every failure on this path is reported back to the page as a call to pay_callBack
 * with a message shaped like "channel|-1|text". The constructor must have stored the WebView and
 * activity before the page calls in.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.PayOrgFactory;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.IPayMethods;
import com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf.IPayNotifyThirdPartListener;
import com.tencent.smtt.sdk.WebView;

public class PayFacade {
    private Activity mActivity = null;
    private IPayNotifyThirdPartListener payNotifyThirdPartListener = null;

    private String redirectUrl = null;
    private String mPayChannel = null;

    private WebView mWebView = null;


    public PayFacade(Activity activity, WebView webView,String redirectUrl,IPayNotifyThirdPartListener payNotifyThirdPartListener) {
        setmWebView(webView);
        setmActivity(activity);
        setRedirectUrl(redirectUrl);
        setPayNotifyThirdPartListener(payNotifyThirdPartListener);
    }

    /**
     * Sends the request to the channel handler, or tells the page the channel is unsupported. The
     * factory returns null for some channel names, for example "CCB_APP", so the page would
     * receive "CCB_APP|-1|" followed by the fixed notice. A null channel name shows up as "null"
     * in the message. Exceptions thrown by arousePay propagate to invoke.
     */
    private void invokePayOrg(
            IPayMethods payMethods,
            String channelName,
            JSONObject json,
            String redirectUrl,
            String userId,
            String transaction_id,
            Activity activity,
            String msg,
            IPayNotifyThirdPartListener payNotifyThirdPartListener) throws Exception {

        if(payMethods == null || channelName == null || channelName.trim().length() == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(channelName);
            sb.append("|");
            sb.append("-1|暂不支持此支付方式,请联系在线客服");
            sendMsgToH5(sb.toString());
            return;
        }

        // The channel receives this request's data in IPayMethods' order.
        payMethods.arousePay(channelName, json, transaction_id, msg, activity, redirectUrl, payNotifyThirdPartListener);
    }

    /**
     * Runs pay_callBack on the page with msg as a single-quoted string argument. String.valueOf
     * turns a null msg into "null".
     */
    private void sendMsgToH5(String msg) {
        // Escape the message so it stays inside the JavaScript string literal
        String escaped = String.valueOf(msg)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");

        // The script has the form javascript:pay_callBack('…'). Backslashes are escaped before
        // quotes, so the backslash added in front of a quote is not doubled: it's becomes it\'s.
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        sb.append("pay_callBack");
        sb.append("('");
        sb.append(escaped);
        sb.append("')");
        final String script = sb.toString();
        // JavaScript interface calls arrive off the UI thread
        getmWebView().post(() -> getmWebView().loadUrl(script));
    }

    private void setPayNotifyThirdPartListener(IPayNotifyThirdPartListener payNotifyThirdPartListener) {
        this.payNotifyThirdPartListener = payNotifyThirdPartListener;
    }

    private void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    private void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }


    public String getPayChannel() {
        return mPayChannel;
    }

    public IPayNotifyThirdPartListener getPayNotifyThirdPartListener() {
        return payNotifyThirdPartListener;
    }


    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public WebView getmWebView() {
        return mWebView;
    }


    /**
     * The entry point the page's JavaScript calls. JSON that is not an object, or a missing
     * activity, gives the "-1|…" reply without a channel prefix. Any exception from the factory or
     * the handler becomes "channel|-1|…". A missing "channel" key makes newPayOrg throw on null,
     * so the page gets "null|-1|…".
     */
    @JavascriptInterface
    public void invoke(final String json, final String userName) {
        JSONObject obj = null;
        try {
            obj = JSONObject.parseObject(json);
        } catch (JSONException e) {
            // An array, a number or broken JSON is no object either: reported below.
        }
        final Activity activity = this.getmActivity();

        // Both the parsed object and the activity are needed, because channel handlers receive the
        // activity.
        if(obj != null && activity != null) {
            String channelName = (String) obj.get("channel");
            IPayMethods payMethods = null;
            try {
                payMethods = PayOrgFactory.newPayOrg(channelName);
                this.invokePayOrg(
                    payMethods,
                    channelName,
                    obj,
                    getRedirectUrl(),
                    userName,
                    (String) obj.get("transaction_id"),
                    activity,
                    (String) obj.get("msg"),
                    getPayNotifyThirdPartListener()
                );
            } catch (Exception e) {
                sendMsgToH5(channelName + "|-1|支付失败");
                return ;
            }

        } else {
            sendMsgToH5("-1|参数非法,支付失败");
        }

    }

    public void setmWebView(WebView mWebView) {
        this.mWebView = mWebView;
    }
}
