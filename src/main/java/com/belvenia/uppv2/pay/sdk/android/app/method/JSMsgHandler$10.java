/*
 * Runnable that holds a handler and an Exception. run passes only the receiver to Utils.rL, so the
 * exception can be reached there only through val$e.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.custom.org2.Utils;

public class JSMsgHandler$10 implements Runnable {
    public final JSMsgHandler this$0;
    public final Exception val$e;

    public JSMsgHandler$10(JSMsgHandler handler, Exception exception) {
        this$0 = handler;
        val$e = exception;
    }

    public void run() {
        Utils.rL(new Object[]{this, 112, 1748931427156L});
    }
}
