// Stand-in for the QNY pay SDK's entry (com.gznx.qny.pay), which no registry serves: it pays
// nothing, keeps what it was handed and answers cancelled unless a test has set the next answer.
package com.gznx.qny.pay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class QnyPayApi {
    /** What the last payV2 call was handed. */
    public static volatile String lastPayParam;
    /** The answer to the next call ({resultStatus, result, memo}), used once; null answers cancelled. */
    public static volatile Map<String, String> answer;

    public static void payV2(Activity activity, String payParam, OnPayResultV2Listener listener) {
        lastPayParam = payParam;
        Map<String, String> result = answer;
        answer = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        listener.onResultV2(result);
    }
}
