/*
 * Drives the SDK's network layer against a BackendServer that is started on a free loopback port
 * before each test and stopped after it. Requests go out through NetHttpSDK, and each Answer
 * records whether the result came back as data or as a failure message, and on which thread.
 * Delivery is asynchronous, so every test calls Answer.await, which pumps Robolectric's main
 * looper until the answer is done or about five seconds have passed. API.serverUrl is a static
 * field: setup sets it for each test, and the closed-port test overwrites it again.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NetHttpSDKTest {

    private BackendServer backend;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the operating system pick a free port, so repeated runs don't collide; url()
        // then reports the port that was actually bound.
        backend = BackendServer.start(0);
        // The tests build their URLs from this static field, and the closed-port test shows that
        // the typed calls follow it too. It must point at this test's server before any request is
        // made.
        API.serverUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void smsCodeIsCheckedByTheBackend() {
        HashMap<String, Object> send = new HashMap<>();
        send.put("orderSerial", "O1");
        Answer sent = new Answer();
        // A code exists on the server only after sendSmsCode, so the send is awaited before either
        // verification.
        NetHttpSDK.newInstance().post(API.serverUrl + "/uppv2/sdk/sendSmsCode", send, sent);
        sent.await();

        // Appending a digit gives seven characters, which can never equal the six-digit code, so
        // this attempt must fail. The server removes a code only on a match, so the correct
        // attempt after it still succeeds.
        Answer wrong = verifySmsCode(backend.smsCode("O1") + "0");
        assertNull(wrong.data);
        // The expected text is the server's respMsg for a wrong code, so a non-success reply has
        // to reach onFailure with that message, not onSuccess.
        assertEquals("短信验证码错误", wrong.failure);
        assertTrue(wrong.onMainThread);

        Answer right = verifySmsCode(backend.smsCode("O1"));
        assertTrue(right.onMainThread);
        assertEquals("O1", right.data.getString("orderSerial"));
    }

    @Test
    public void formPostReachesTheBackend() {
        HashMap<String, String> form = new HashMap<>();
        form.put("orderSerial", "O2");
        Answer answer = new Answer();
        // The form body is read on the server like a query string. The smsCode check below
        // confirms that the order reached the sendSmsCode handler.
        NetHttpSDK.newInstance().postForm(API.serverUrl + "/uppv2/sdk/sendSmsCode", null, form, answer);
        answer.await();
        assertEquals("O2", answer.data.getString("orderSerial"));
        assertNotNull(backend.smsCode("O2"));
    }

    @Test
    public void closedPortReachesOnFailure() throws Exception {
        // Binding to port 0 and closing the socket at once yields a loopback port that was free a
        // moment ago and now has no listener, so the connection is refused instead of answered.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            API.serverUrl = "http://127.0.0.1:" + socket.getLocalPort();
        }
        HashMap<String, Object> params = JSONParamsUtil.getInstance().firstSetPwd("U1", "CH1", ctx);
        // The password value does not matter, because nothing listens on that port.
        params.put("payPwd", "123456");
        Answer answer = new Answer();
        NetHttpSDK.newInstance().firstSetPwd(params, answer);
        answer.await();
        assertNull(answer.data);
        assertNotNull(answer.failure);
        // A connection failure must also be delivered on the main thread, just like a backend
        // error.
        assertTrue(answer.onMainThread);
    }

    private Answer verifySmsCode(String code) {
        HashMap<String, Object> params = JSONParamsUtil.getInstance().verifySmsCode("O1", "CH1", ctx);
        params.put("smsCode", code);
        Answer answer = new Answer();
        NetHttpSDK.newInstance().verifySmsCode(params, answer);
        return answer.await();
    }

    /** Runs the main looper until done says so (at most 5 s). */
    public static void awaitMain(BooleanSupplier done) {
        // 500 rounds of an idle plus a 10 ms sleep make the limit of about five seconds. The sleep
        // gives background network threads time to post their result before the next idle runs it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // If the loop ends without done turning true, the test fails with the message no answer.
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Records what the net layer delivers. */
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
            // Compares the current looper with the main looper to record which thread delivered
            // the result.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        /**
         * Returns this so that a caller can create, send and wait in one expression, as
         * verifySmsCode does.
         */
        Answer await() {
            awaitMain(() -> done);
            return this;
        }
    }
}
