/*
 * Holds the server base address in a public static field that starts empty and can be set from
 * anywhere. Eight static methods each return an endpoint URL string. Each one passes a null
 * receiver and its own fixed int/long pair to Utils.rL and casts the result to String, so callers
 * get whatever URL that call yields.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.custom.org2.Utils;

/**
 * API接口REST URL地址
 */
public final class API {

    /**
     * API接口域地址
     */
    public static String serverUrl = "";
    /**
     * A fixed development address held apart from serverUrl; nothing in this class assigns one to
     * the other.
     */
    public static String serverUrl_DEFAULT_DEV = "http://api.dev.example";

    /**
     * 短信验证码验证
     *
     * @return URL
     */
    public static String verifySmsCode() {
        // The cast throws ClassCastException if Utils.rL returns something that is not a String; a
        // null result passes through as null.
        return (String) Utils.rL(new Object[]{null, 183, 1748931427227L});
    }

    /**
     * 人脸验证
     *
     * @return URL
     */
    public static String verifyFace() {
        return (String) Utils.rL(new Object[]{null, 181, 1748931427225L});
    }

    /**
     * 设置支付密码
     *
     * @return URL
     */
    public static String firstSetPayPwd() {
        return (String) Utils.rL(new Object[]{null, 177, 1748931427221L});
    }

    /**
     * 修改支付密码
     *
     * @return URL
     */
    public static String reModifyPayPwd() {
        return (String) Utils.rL(new Object[]{null, 180, 1748931427224L});
    }

    /**
     * 忘记支付密码
     *
     * @return URL
     */
    public static String reForgetPayPwd() {
        return (String) Utils.rL(new Object[]{null, 179, 1748931427223L});
    }

    /**
     * 现金分期支付
     *
     * @return URL
     */
    public static String cashStagePay() {
        return (String) Utils.rL(new Object[]{null, 176, 1748931427220L});
    }

    /**
     * 支付密码验证
     *
     * @return URL
     */
    public static String verifyPassword() {
        return (String) Utils.rL(new Object[]{null, 182, 1748931427226L});
    }

    /**
     * 前端人脸识别调用
     *
     * @return URL
     */
    public static String nativeVerifyFace() {
        return (String) Utils.rL(new Object[]{null, 178, 1748931427222L});
    }
}
