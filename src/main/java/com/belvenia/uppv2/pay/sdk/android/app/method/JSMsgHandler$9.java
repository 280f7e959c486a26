/*
 * Runnable holding a handler and a result message. run passes only the receiver to Utils.rL, so
 * val$resultMsg can be reached there only through the receiver.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.custom.org2.Utils;

public class JSMsgHandler$9 implements Runnable {
    public final JSMsgHandler this$0;
    public final String val$resultMsg;

    public JSMsgHandler$9(JSMsgHandler handler, String resultMsg) {
        this$0 = handler;
        val$resultMsg = resultMsg;
    }

    public void run() {
        Utils.rL(new Object[]{this, 118, 1748931427162L});
    }
}
