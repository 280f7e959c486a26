/*
 * Request callback built for a JSMsgHandler$2 instance. onSuccess forwards itself and the
 * JSONObject to Utils.rL, and onFailure forwards itself and the message; the outer callback is
 * reachable only through this$1.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;

public class JSMsgHandler$2$1 extends RequestCallback {
    public final JSMsgHandler$2 this$1;

    public JSMsgHandler$2$1(JSMsgHandler$2 outer) {
        super();
        this$1 = outer;
    }

    @Override
    public void onSuccess(final JSONObject data) {
        Utils.rL(new Object[]{this, data, 597, 1748931427641L});
    }

    public void onFailure(final String message) {
        Utils.rL(new Object[]{this, message, 596, 1748931427640L});
    }
}
