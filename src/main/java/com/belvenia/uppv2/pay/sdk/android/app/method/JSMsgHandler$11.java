/*
 * Request callback bound to a handler and a message string. Success, failure, the face-failure tip
 * and the private result step each forward the receiver and their own arguments to Utils.rL, and
 * every one of them uses a distinct constant pair.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;

public class JSMsgHandler$11 extends RequestCallback {
    public final JSMsgHandler this$0;
    public final String val$msg;

    public JSMsgHandler$11(JSMsgHandler handler, String msg) {
        super();
        this$0 = handler;
        val$msg = msg;
    }

    public void onSuccess(final JSONObject data) {
        Utils.rL(new Object[]{this, data, 590, 1748931427634L});
    }

    public void onFailure(final String msg) { Utils.rL(new Object[]{this, msg, 589, 1748931427633L}); }

    //人脸识别失败提示
    public void faceFailTip(String message , String respCode) {
        // Both strings go into the array in parameter order, message then respCode, after the
        // receiver and before the constant pair.
        Utils.rL(new Object[]{this, message, respCode, 587, 1748931427631L});
    }

    /**
     * 刷脸result处理
     *
     * @param flowNum
     * @param trnPackId
     */
    private void handleResult(final String flowNum, final String trnPackId) {
        // The two identifiers follow the receiver in flowNum, trnPackId order, so the array has
        // five slots including the constant pair.
        Utils.rL(new Object[]{this, flowNum, trnPackId, 588, 1748931427632L});
    }
}
