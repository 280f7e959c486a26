/*
 * Reads the errCode and errStr query parameters from the callback URI that launched it and passes
 * them, joined into one text message, to YlswAppPay.wxOnRespFromThirdPart, then closes itself
 * without setting any layout.
 */
package com.evnovo.ymygz.android;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ylsw.YlswAppPay;

public class AlipayMiniProgramCallbackActivity extends Activity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the intent and its data URI must be present; otherwise a fixed empty-result message
        // is sent instead.
        if (getIntent() != null && getIntent().getData() != null) {
            try {
                Uri data = getIntent().getData();
                String errCode;
                String errStr;
                // getQueryParameter returns null for a missing key, so a URI without errCode
                // produces a message reading "errCode = null".
                errCode = data.getQueryParameter("errCode");
                errStr = data.getQueryParameter("errStr");
                YlswAppPay.wxOnRespFromThirdPart("银联商务支付宝APP支付结果 ===》 errCode = " + errCode + " ------ errStr = " + errStr);
            } catch (Exception e) {
                e.getStackTrace();
            }
        } else {
            YlswAppPay.wxOnRespFromThirdPart("银联商务支付宝APP支付结果为空");
        }
        // Runs after either branch.
        finish();
    }
}
