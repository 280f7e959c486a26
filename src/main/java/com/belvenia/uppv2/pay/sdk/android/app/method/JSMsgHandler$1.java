/*
 * Result callback that keeps a handler in this$0 and the message string it was built with in
 * val$msg. response, other and closex each hand the receiver and any arguments to Utils.rL, so the
 * captured message travels there only through the receiver's fields.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.content.Context;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.ResultCallback;

public class JSMsgHandler$1 implements ResultCallback {
    public final JSMsgHandler this$0;
    public final String val$msg;

    public JSMsgHandler$1(JSMsgHandler handler, String msg) {
        this$0 = handler;
        val$msg = msg;
    }

    public void response(final Context context, final String mchntId) {
        Utils.rL(new Object[]{this, context, mchntId, 594, 1748931427638L});
    }

    public void other(final String msg) {
        Utils.rL(new Object[]{this, msg, 593, 1748931427637L});
    }

    public void closex() {
        Utils.rL(new Object[]{this, 592, 1748931427636L});
    }
}
