/*
 * Payment request methods built on BaseHttp, so every instance carries the OkHttp client that
 * constructor sets up. Each operation method passes itself, its parameter map and its callback
 * with a fixed int/long pair to Utils.rL. None returns a value, so results arrive only through the
 * RequestCallback. newInstance is the static way to get an instance, and a static request field
 * sits beside it.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.custom.org2.Utils;

import java.util.Map;

public class NetHttpSDK extends BaseHttp {

    private static NetHttpSDK request;

    public static NetHttpSDK newInstance() {
        return (NetHttpSDK) Utils.rL(new Object[]{null, 628, 1748931427672L});
    }

    public void verifySmsCode(Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, jsonObjectMap, callback, 635, 1748931427679L});
    }

    /**
     * Unlike the other operations, this one takes an extra response string before the map.
     */
    public void verifyFaceInit(String response, Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, response, jsonObjectMap, callback, 633, 1748931427677L});
    }

    public void firstSetPwd(Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, jsonObjectMap, callback, 630, 1748931427674L});
    }

    public void modifySetPwd(Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, jsonObjectMap, callback, 632, 1748931427676L});
    }

    public void forgetSetPwd(Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, jsonObjectMap, callback, 631, 1748931427675L});
    }

    public void cashStagePay(Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, jsonObjectMap, callback, 629, 1748931427673L});
    }

    public void verifyPayPwd(Map<String, Object> jsonObjectMap, RequestCallback callback) {
        Utils.rL(new Object[]{this, jsonObjectMap, callback, 634, 1748931427678L});
    }
}
