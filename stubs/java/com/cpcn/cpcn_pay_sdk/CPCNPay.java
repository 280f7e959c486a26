// Stand-in for the CPCN pay SDK's entry (com.cpcn.cpcn_pay_sdk), which no registry serves: it pays
// nothing, keeps what it was handed and answers cancelled unless a test has set the next answer.
package com.cpcn.cpcn_pay_sdk;

import android.content.Context;

public class CPCNPay {
    /** What the last zhifubaoPay call was handed. */
    public static volatile String lastPayInfo;
    /** The answer to the next call, used once; null answers cancelled. */
    public static volatile PayResult answer;

    /** Pays payInfo through Alipay and answers the callback. */
    public static void zhifubaoPay(Context context, String payInfo, ZhifubaoCallback callback) {
        lastPayInfo = payInfo;
        PayResult result = answer != null ? answer : new PayResult("6001", "用户取消");
        answer = null;
        callback.onResult(result);
    }
}
