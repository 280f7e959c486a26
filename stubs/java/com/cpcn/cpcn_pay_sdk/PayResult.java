// Stand-in for the CPCN pay SDK's PayResult (com.cpcn.cpcn_pay_sdk), which no registry serves.
package com.cpcn.cpcn_pay_sdk;

/** The SDK's answer: a result code (Alipay's codes: 9000 paid, 6001 cancelled) and its message. */
public class PayResult {
    private final String code;
    private final String msg;

    public PayResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
