/*
 * Static helpers that check payment SDK dependencies, APK debug state and installed clients,
 * analyse a domain, extract a value and report an SDK version. Each helper forwards its arguments
 * to Utils.rL with a null receiver and casts the result to the declared type.
 */
package com.belvenia.uppv2.pay.sdk.android.app.util;

import android.content.Context;

import com.custom.org2.Utils;

public class CommonUtil {
    /**
     * Declared as a boxed Boolean, so it can hold null as well as true or false.
     */
    private static Boolean mIsDebugable;
    private static Object mIsDebugableSync = new Object();

    public static final String TAG = "CommonUtil";

    private static String assembleMsgData(String msg) {
        return (String) Utils.rL(new Object[]{null, msg, 391, 1748931427435L});
    }

    /**
     * 验证支付依赖包是否存在
     *
     */
    public static String checkPaySDKDependencies(final String payChannel) {
        // Returns a String rather than a boolean; the result comes straight from Utils.rL, with
        // payChannel as the only argument.
        return (String) Utils.rL(new Object[]{null, payChannel, 392, 1748931427436L});
    }

    public static void domainAnalysis(Context context, String domain) {
        Utils.rL(new Object[]{null, context, domain, 393, 1748931427437L});
    }

    public static String extractValue(String source, String key) {
        return (String) Utils.rL(new Object[]{null, source, key, 394, 1748931427438L});
    }

    /**
     * 判断APK是否在debug模式下生成
     */
    public static boolean isApkDebugable(Context context) {
        // The reply is cast to Boolean and then unboxed, so a null from Utils.rL throws
        // NullPointerException.
        return (Boolean) Utils.rL(new Object[]{null, context, 395, 1748931427439L});
    }

    public static boolean isClientInstalled(Context context, String packageName) {
        // The same unboxing rule applies here and in isWeixinAvilible.
        return (Boolean) Utils.rL(new Object[]{null, context, packageName, 396, 1748931427440L});
    }

    public static boolean isWeixinAvilible(Context context) {
        return (Boolean) Utils.rL(new Object[]{null, context, 397, 1748931427441L});
    }

    private static String reflectSDKCls(String className) {
        return (String) Utils.rL(new Object[]{null, className, 398, 1748931427442L});
    }

    private static String unKnownChannel() {
        return (String) Utils.rL(new Object[]{null, 399, 1748931427443L});
    }

    /**
     * 获取SDK版本号
     *
     */
    public static String uppSDKVersion(String uppSDKName) {
        return (String) Utils.rL(new Object[]{null, uppSDKName, 400, 1748931427444L});
    }

    /**
     * ylswGeneralMet and zjGeneralMet are private and take the same kind of payChannel string as
     * checkPaySDKDependencies.
     */
    private static String ylswGeneralMet(String payChannel) {
        return (String) Utils.rL(new Object[]{null, payChannel, 401, 1748931427445L});
    }

    private static String zjGeneralMet(String payChannel) {
        return (String) Utils.rL(new Object[]{null, payChannel, 402, 1748931427446L});
    }
}
