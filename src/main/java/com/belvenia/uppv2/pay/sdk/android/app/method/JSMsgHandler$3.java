/*
 * Result callback holding a handler and a message string. Each of its three hooks packs the
 * receiver, its arguments and a constant pair for Utils.rL, so the captured values reach that call
 * only through the fields of the receiver.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.content.Context;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.ResultCallback;

public class JSMsgHandler$3 implements ResultCallback {
    public final JSMsgHandler this$0;
    public final String val$msg;

    public JSMsgHandler$3(JSMsgHandler handler, String msg) {
        this$0 = handler;
        val$msg = msg;
    }

    public void response(final Context context, final String mchntId) { Utils.rL(new Object[]{this, context, mchntId, 608, 1748931427652L});
    }

    public void other(final String msg) {                          Utils.rL(new Object[]{this, msg, 607, 1748931427651L});
    }

    public void closex() {
        Utils.rL(new Object[]{this, 606, 1748931427650L});
    }
}
