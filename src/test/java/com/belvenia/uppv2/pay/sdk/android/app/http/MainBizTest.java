/*
 * Checks MainBiz.getZjAlipayResult against a local BackendServer. The status reported for order S1
 * follows what the backend holds, both callbacks run on the main looper, and once the server has
 * stopped the call ends in onUppvFail.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetHttpSDKTest;
import com.belvenia.uppv2.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainBizTest {

    @Test
    public void zjAlipayResultIsTheStatusTheBackendHolds() throws Exception {
        BackendServer backend = BackendServer.start(0);
        API.serverUrl = backend.url();
        try {
            // The backend holds WAITING for S1 until setPayStatus changes it to SUCCESS.
            assertEquals("success WAITING", zjAlipayResult());
            backend.setPayStatus("S1", Constants.ZJZF_PAY_STATUS.SUCCESS);
            assertEquals("success SUCCESS", zjAlipayResult());
        } finally {
            backend.stop();
        }
        // Runs after stop() while API.serverUrl still points at the stopped server, so the request
        // must end in the fail callback.
        assertTrue(zjAlipayResult().startsWith("fail "));
    }

    private static String zjAlipayResult() {
        String[] result = new String[1];
        MainBiz.newInstance().getZjAlipayResult("S1", new UppvUrlCallback() {
            @Override
            public void onUppvSuccess(JSONObject data) {
                // Each callback asserts that it runs on the main looper before it records its
                // outcome.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                result[0] = "success " + data.getString("status");
            }

            @Override
            public void onUppvFail(String msg) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                result[0] = "fail " + msg;
            }
        });
        NetHttpSDKTest.awaitMain(() -> result[0] != null);
        return result[0];
    }
}
