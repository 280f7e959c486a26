/*
 * Tests the static UppvSdkEnv setup and helpers against Robolectric's application context. It
 * checks that init stores the WeChat app id, channel and environment and copies the id into both
 * WeChat entry activities' static fields, and that init refuses an empty id. It also checks the
 * device-info JSON and face verification answered by a local BackendServer. The tests that reach
 * the network set API.serverUrl first, because it is a static that init may also change.
 */
package com.belvenia.uppv2.pay.sdk.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.callback.AppVerfiyFaceCallback;
import com.belvenia.uppv2.pay.sdk.android.app.net.API;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetHttpSDKTest;
import com.belvenia.uppv2.stub.BackendServer;
import com.evnovo.ymygz.android.wxapi.WXEntryActivity;
import com.evnovo.ymygz.android.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UppvSdkEnvTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void initSetsWhatTheGettersReturn() throws Exception {
        API.serverUrl = "http://127.0.0.1:1";
        // With ENV_TEST the server URL set just before is kept as it is; the ENV_DEV call below
        // replaces it with API.serverUrl_DEFAULT_DEV.
        UppvSdkEnv.init("wx123", "CH1", UppvSdkEnv.ENV_TEST);
        assertEquals("wx123", UppvSdkEnv.getWxAppId());
        assertEquals("CH1", UppvSdkEnv.getChannel());
        assertEquals(UppvSdkEnv.ENV_TEST, UppvSdkEnv.getEnv());
        assertEquals("http://127.0.0.1:1", API.serverUrl);
        // Read by reflection from each WeChat entry activity's static sWxAppId; both must hold the
        // id given to init.
        assertEquals("wx123", ReflectionHelpers.getStaticField(WXEntryActivity.class, "sWxAppId"));
        assertEquals("wx123", ReflectionHelpers.getStaticField(WXPayEntryActivity.class, "sWxAppId"));

        UppvSdkEnv.init("wx456", "CH2", UppvSdkEnv.ENV_DEV);
        assertEquals(API.serverUrl_DEFAULT_DEV, API.serverUrl);
    }

    @Test
    public void initRejectsAnEmptyAppId() {
        try {
            // Uses the two-argument init. Any exception passes as long as its message names
            // wxAppId; fail() throws an AssertionError, which is not an Exception, so catch does
            // not swallow it.
            UppvSdkEnv.init("", "CH1");
            fail("init accepted an empty wxAppId");
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("wxAppId"));
        }
    }

    @Test
    public void deviceInfoIsJsonOfTheDevice() {
        JSONObject info = JSON.parseObject(UppvSdkEnv.getDeviceInfo(ctx));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.VERSION.RELEASE, info.getString("osVersion"));
        // Only the presence of deviceId is checked, not its value.
        assertNotNull(info.getString("deviceId"));
    }

    @Test
    public void appVerifyFaceEndsInSuccessOrFailAsTheBackendSays() throws Exception {
        BackendServer backend = BackendServer.start(0);
        API.serverUrl = backend.url();
        try {
            // faceData "fail" must reach the fail callback with 人脸识别失败, while "face-bytes" reaches
            // success with 人脸识别通过.
            assertEquals("success 人脸识别通过", verifyFace("face-bytes"));
            assertEquals("fail 人脸识别失败", verifyFace("fail"));
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running.
            backend.stop();
        }
    }

    private String verifyFace(String faceData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSerial", "O1");
        params.put("faceData", faceData);
        // A one-element array lets the anonymous callback store its outcome; null means no
        // callback has run yet.
        String[] result = new String[1];
        UppvSdkEnv.appVerifyFace(ctx, params, new AppVerfiyFaceCallback() {
            @Override
            public void success(String resultInfo, HashMap<String, Object> p) {
                result[0] = "success " + resultInfo;
            }

            @Override
            public void fail(String errorInfo, HashMap<String, Object> p) {
                result[0] = "fail " + errorInfo;
            }
        });
        // Waits through NetHttpSDKTest.awaitMain until one of the callbacks has filled result.
        NetHttpSDKTest.awaitMain(() -> result[0] != null);
        return result[0];
    }
}
