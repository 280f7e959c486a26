/*
 * Pay-result activity for the WeChat open SDK, built the same way as WXEntryActivity: onCreate and
 * onNewIntent hand each intent to IWXAPI.handleIntent, which calls back onReq or onResp here. Each
 * request is logged and forwarded, and each response is logged and then given to two handlers in a
 * fixed order. Its app id is a separate static field with its own setter, so this class and
 * WXEntryActivity each need the id set on their own before launch.
 */
package com.evnovo.ymygz.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.wx.WxPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ylsw.YlswAppPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pay-result entry for the WeChat SDK. Requests go to WxPay, responses go to YlswAppPay and WxPay.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();
    /**
     * Static, so one value serves every instance; onCreate reads it once when building the API.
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
        // Finishes at once after dispatch, so the activity does not stay open.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Uses the API created in onCreate; setIntent above keeps getIntent pointing at this newer
        // intent.
        api.handleIntent(intent, this);
    }

    public static void setsWxAppId(String sWxAppId) {
        // Changes only this class's id; WXEntryActivity keeps its own copy.
        WXPayEntryActivity.sWxAppId = sWxAppId;
    }

    // 微信发送请求到第三方应用时触发。
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onPayReq, openId=" + baseReq.openId
                + ", transaction=" + baseReq.transaction + ", appId=" + sWxAppId);
        // Unlike WXEntryActivity, requests are not only logged but also passed to WxPay.
        WxPay.wxOnReqFromThirdPart(baseReq);
    }

    // 微信发送请求到第三方应用后，返回第三方应用状态时触发。
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onPayFinish, errCode=" + baseResp.errCode + ", errMsg=" + baseResp.errStr + ", appId=" + sWxAppId + ", openId=" + baseResp.openId);
        // Each handler takes only the responses of its own requests.
        YlswAppPay.wxOnRespFromThirdPart(baseResp);
        // WxPay always sees the same response after YlswAppPay has had it.
        WxPay.wxOnRespFromThirdPart(baseResp);
    }

}
