/*
 * Builds request parameter maps for the payment endpoints, with one method per operation, on a
 * single instance reached through getInstance. Each public builder passes its inputs (order or
 * channel serial, channel, Context) with a fixed int/long pair to Utils.rL and returns the HashMap
 * it yields. The private baseParams takes a fastjson JSONObject and a Context and returns a map
 * the same way.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;

import java.util.HashMap;

public class JSONParamsUtil {

    /**
     * Static cache for the instance; the private constructor stops code outside this class from
     * creating others.
     */
    private static JSONParamsUtil mJspUtil;

    private JSONParamsUtil() {

    }

    public static JSONParamsUtil getInstance() {
        return (JSONParamsUtil) Utils.rL(new Object[]{null, 192, 1748931427236L});
    }

    /**
     * 通用参数生成
     */
    public HashMap<String, Object> commonParams(String channel, String image, Context mContext) {
        // The raw HashMap cast is an unchecked conversion to HashMap<String, Object>, so a value
        // of the wrong type only shows up when an entry is read.
        return (HashMap) Utils.rL(new Object[]{this, channel, image, mContext, 194, 1748931427238L});
    }

    /**
     * 短信验证码
     */
    public HashMap<String, Object> verifySmsCode(String orderSerial, String channel, Context
            mContext) {
        return (HashMap) Utils.rL(new Object[]{this, orderSerial, channel, mContext, 197, 1748931427241L});
    }

    /**
     * 人脸初始化
     */
    public HashMap<String, Object> verifyFace(String orderSerial, Context mContext) {
        return (HashMap) Utils.rL(new Object[]{this, orderSerial, mContext, 196, 1748931427240L});
    }


    /**
     * 第一次设置支付密码
     */
    public HashMap<String, Object> firstSetPwd(String businessChannelSerial, String channel,
                                               Context mContext) {
        return (HashMap) Utils.rL(new Object[]{this, businessChannelSerial, channel, mContext, 195, 1748931427239L});
    }


    /**
     * 现金分期支付
     */
    public HashMap<String, Object> cashStagePay(String businessChannelSerial, Context mContext) {
        return (HashMap) Utils.rL(new Object[]{this, businessChannelSerial, mContext, 193, 1748931427237L});
    }


    /**
     * base请求参数
     */
    private HashMap<String, Object> baseParams(JSONObject object, Context mContext) {
        return (HashMap) Utils.rL(new Object[]{this, object, mContext, 191, 1748931427235L});
    }
}
