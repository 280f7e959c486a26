/*
 * Checks five utility classes against Robolectric's simulated Android: log gating, channel and URL
 * helpers, the device risk report, command execution with system properties, and the network
 * listener that keeps a static flag current. Each test uses the application context. Where an
 * installed app or a network change matters, it goes through the shadow package manager or
 * connectivity manager.
 */
package com.belvenia.uppv2.pay.sdk.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.net.NetStateUtil;
import com.belvenia.uppv2.pay.sdk.android.app.protection.EmuBaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** AppLog, CommonUtil, DeviceUtil, EmuBaseUtil and NetStateUtil. */
@RunWith(RobolectricTestRunner.class)
public class SdkUtilTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void appLogWritesOnlyWhileDebugIsOn() {
        AppLog.init(false);
        // -1 is the result expected while debug is off. init(true) then turns logging on for the
        // same tag.
        assertEquals(-1, AppLog.debug("T1", "hidden"));
        AppLog.init(true);
        AppLog.debug("T1", "shown");
        // ShadowLog keeps entries per tag. Only the second message is there, so the first call was
        // dropped.
        assertEquals(1, ShadowLog.getLogsForTag("T1").size());
        assertEquals("shown", ShadowLog.getLogsForTag("T1").get(0).msg);
    }

    @Test
    public void commonUtilChecksChannelsClientsAndValues() {
        // A known channel gives null, and an unknown one gives a -1|message string in the page's
        // format.
        assertNull(CommonUtil.checkPaySDKDependencies(Constants.PayChannel.WX_APP_SDK));
        assertEquals("-1|未知的支付渠道", CommonUtil.checkPaySDKDependencies("NO_SUCH_CHANNEL"));
        // extractValue returns everything after redirectUrl=, here a whole URL, and null when the
        // key is absent.
        assertEquals("https://m.example/done",
                CommonUtil.extractValue("https://pay.example/c?a=1&redirectUrl=https://m.example/done", "redirectUrl"));
        assertNull(CommonUtil.extractValue("a=1", "redirectUrl"));

        assertFalse(CommonUtil.isWeixinAvilible(ctx));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The check passes once a package named com.tencent.mm is installed, with no meta data
        // needed.
        shadowOf(ctx.getPackageManager()).installPackage(wechat);
        assertTrue(CommonUtil.isWeixinAvilible(ctx));
    }

    @Test
    public void riskInfoHoldsTheDeviceAndItsChecks() {
        JSONObject risk = JSON.parseObject(DeviceUtil.getInstance().riskInfo(ctx));
        assertEquals(Build.MODEL, risk.getString("model"));
        // The device UUID is expected to be exactly 64 characters long.
        assertEquals(64, risk.getString("deviceUUID").length());
        // Only the presence of the emulator and debuggable flags is checked, because their values
        // depend on the test environment.
        assertNotNull(risk.getBoolean("emulator"));
        assertNotNull(risk.getBoolean("debuggable"));
    }

    @Test
    public void emuBaseUtilRunsCommandsAndReadsProperties() {
        EmuBaseUtil emu = EmuBaseUtil.getSingleInstance();
        // exec is expected to return the command's output without echo's trailing newline, and
        // null when the command cannot run.
        assertEquals("hello", emu.exec("echo hello"));
        assertNull(emu.exec("no-such-command-here"));
        // getProperty must read the same SDK level that Robolectric reports through Build.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), emu.getProperty("ro.build.version.sdk"));
    }

    @Test
    public void netStateFollowsTheNetworkCallback() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetStateUtil.registerNetworkListener(ctx);
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Calling the registered callback directly changes Constants.PayManager.NETSTATE, a static
        // flag: onLost clears it and onAvailable sets it.
        callback.onLost(null);
        assertFalse(Constants.PayManager.NETSTATE);
        callback.onAvailable(null);
        assertTrue(Constants.PayManager.NETSTATE);
        // Unregistering must remove that same callback, leaving none registered.
        NetStateUtil.unregisterNetworkListener(ctx);
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }
}
