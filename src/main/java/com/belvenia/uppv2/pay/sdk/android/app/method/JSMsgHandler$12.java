/*
 * Runnable that holds a handler and a message string. run passes only the receiver to Utils.rL, so
 * val$message can be reached there only through the receiver.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.custom.org2.Utils;

public class JSMsgHandler$12 implements Runnable {
    public final JSMsgHandler this$0;
    public final String val$message;

    public JSMsgHandler$12(JSMsgHandler handler, String message) {
        this$0 = handler;
        val$message = message;
    }

    public void run() {
        Utils.rL(new Object[]{this, 114, 1748931427158L});
    }
}
