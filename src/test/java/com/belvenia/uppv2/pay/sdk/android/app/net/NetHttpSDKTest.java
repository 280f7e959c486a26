package com.belvenia.uppv2.pay.sdk.android.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.stub.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NetHttpSDKTest {

    private BackendServer backend;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        API.serverUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void rightSmsCodeReachesOnSuccessWithTheBackendsData() {
        HashMap<String, Object> send = new HashMap<>();
        send.put("orderSerial", "O1");
        Answer sent = new Answer();
        NetHttpSDK.newInstance().post(API.serverUrl + "/uppv2/sdk/sendSmsCode", send, sent);
        sent.await();

        HashMap<String, Object> params = JSONParamsUtil.getInstance().verifySmsCode("O1", "CH1", ctx);
        params.put("smsCode", backend.smsCode("O1"));
        Answer answer = new Answer();
        NetHttpSDK.newInstance().verifySmsCode(params, answer);
        answer.await();
        assertTrue(answer.onMainThread);
        assertEquals("O1", answer.data.getString("orderSerial"));
    }

    /** Records what the net layer delivers; waits on the main looper until it arrives. */
    static class Answer extends RequestCallback {
        JSONObject data;
        String failure;
        boolean done;
        boolean onMainThread;

        @Override
        public void onFailure(String msg) {
            failure = msg;
            finish();
        }

        @Override
        public void onSuccess(JSONObject data) {
            this.data = data;
            finish();
        }

        private void finish() {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        Answer await() {
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!done) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            assertTrue("no answer", done);
            return this;
        }
    }
}
