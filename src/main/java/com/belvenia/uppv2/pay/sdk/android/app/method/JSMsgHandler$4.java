/*
 * Request callback created directly on a handler with a message string rather than nested in
 * another callback. onSuccess and onFailure each forward the receiver and the result to Utils.rL
 * with their own constant pairs.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;

public class JSMsgHandler$4 extends RequestCallback {
    public final JSMsgHandler this$0;
    public final String val$msg;

    public JSMsgHandler$4(JSMsgHandler handler, String msg) {
        super();
        this$0 = handler;
        val$msg = msg;
    }

    @Override
    public void onSuccess(final JSONObject data) {
        Utils.rL(new Object[]{this, data, 611, 1748931427655L});
    }

    public void onFailure(final String message) {
        Utils.rL(new Object[]{this, message, 610, 1748931427654L});
    }
}
