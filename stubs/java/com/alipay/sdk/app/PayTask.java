// Stand-in for Alipay's PayTask (com.alipay.sdk.app), which no registry serves: it pays nothing,
// keeps the order string and answers cancelled (resultStatus 6001) unless a test has set the next
// answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The order string of the last payV2 call. */
    public static volatile String lastOrderInfo;
    /** The answer to the next call ({resultStatus, result, memo}), used once; null answers cancelled. */
    public static volatile Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** Blocks while Alipay pays; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = answer;
        answer = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
