/*
 * Request callback built for a JSMsgHandler$1 instance. onSuccess forwards itself and the parsed
 * JSONObject to Utils.rL, and onFailure forwards itself and the message string; each carries its
 * own constant pair.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;

public class JSMsgHandler$1$1 extends RequestCallback {
    public final JSMsgHandler$1 this$1;

    public JSMsgHandler$1$1(JSMsgHandler$1 outer) {
        super();
        this$1 = outer;
    }

    public void onSuccess(final JSONObject data) {
        Utils.rL(new Object[]{this, data, 585, 1748931427629L});
    }

    public void onFailure(final String message) {
        Utils.rL(new Object[]{this, message, 584, 1748931427628L});
    }
}
