/*
 * Runnable capturing a handler, a message and a scene. run hands only the receiver to Utils.rL, so
 * the captured values can be read there only from the receiver's fields.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.custom.org2.Utils;

public class JSMsgHandler$6 implements Runnable {
    public final JSMsgHandler this$0;
    public final String val$msg;
    public final String val$scene;

    public JSMsgHandler$6(JSMsgHandler handler, String msg, String scene) {
        this$0 = handler;
        val$msg = msg;
        val$scene = scene;
    }

    public void run() {
        Utils.rL(new Object[]{this, 116, 1748931427160L});
    }
}
