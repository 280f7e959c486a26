/*
 * Parses a raw result map into three string fields, resultStatus, result and memo, by matching
 * exact key names in the constructor. The getters and toString do not read those fields directly;
 * each instead passes this and two constant numbers to Utils.rL and casts what comes back to
 * String.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb;

import android.text.TextUtils;

import com.custom.org2.Utils;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * 获取支付宝返回的支付结果,要对其进行解析
     * */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }

        // Matching uses TextUtils.equals, so it is case-sensitive, and any other keys are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return (String) Utils.rL(new Object[]{this,288,1748931427332L});
    }

    public String getResultStatus() {
        return (String) Utils.rL(new Object[]{this,287,1748931427331L});
    }

    public String getMemo() {
        return (String) Utils.rL(new Object[]{this,285,1748931427329L});
    }

    public String getResult() {
        return (String) Utils.rL(new Object[]{this,286,1748931427330L});
    }
}
