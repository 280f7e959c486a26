/*
 * Activity that the WeChat open SDK opens to deliver callbacks. onCreate and onNewIntent hand each
 * intent to IWXAPI.handleIntent, which calls onReq or onResp on this class. Requests are only
 * logged, while responses are logged and then handed to ZjzfPay and YlswAppPay. The app id lives
 * in a static field shared by all instances, so setsWxAppId has to be called before the activity
 * is created for the API to be built with that id.
 */
package com.evnovo.ymygz.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ylsw.YlswAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zjzf.ZjzfPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();
    /**
     * Read when onCreate builds the API and in every log line; it keeps its initial value unless
     * setsWxAppId is called.
     */
    private static String sWxAppId = "WX_APP_ID_PLACEHOLDER";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gzdsy_belvenia_uppv2_activity_pay_result);
        // 实例化微信API
        api = WXAPIFactory.createWXAPI(this, sWxAppId);
        // 微信API处理Intent
        api.handleIntent(getIntent(), this);
        // The activity finishes right after handing the intent over, so it does not stay open.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        // Reuses the API built in onCreate, with the app id held at that time.
        api.handleIntent(intent, this);
    }

    public static void setsWxAppId(String sWxAppId) {
        WXEntryActivity.sWxAppId = sWxAppId;
    }

    // 微信发送请求到第三方应用时触发。
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onPayReq, openId=" + baseReq.openId
                + ", transaction=" + baseReq.transaction + ", appId=" + sWxAppId);
    }

    // 微信发送请求到第三方应用后，返回第三方应用状态时触发。
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onPayFinish, errCode=" + baseResp.errCode + ", errMsg=" + baseResp.errStr + ", appId=" + sWxAppId + ", openId=" + baseResp.openId);
        // Every response reaches both handlers, ZjzfPay first, whatever its type.
        ZjzfPay.wxOnRespFromThirdPart(baseResp);
        YlswAppPay.wxOnRespFromThirdPart(baseResp);
    }

}
