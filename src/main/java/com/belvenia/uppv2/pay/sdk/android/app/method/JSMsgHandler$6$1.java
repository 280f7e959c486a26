/*
 * Result callback nested in the JSMsgHandler$6 runnable. It captures no strings of its own, so the
 * runnable's msg and scene are reachable only through this$1. Each hook forwards the receiver and
 * its arguments to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.content.Context;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.ResultCallback;

public class JSMsgHandler$6$1 implements ResultCallback {
    public final JSMsgHandler$6 this$1;

    public JSMsgHandler$6$1(JSMsgHandler$6 outer) {
        this$1 = outer;
    }

    public void response(final Context context, final String mchntId) { Utils.rL(new Object[]{this, context, mchntId, 619, 1748931427663L});
    }

    public void other(final String msg) {                              Utils.rL(new Object[]{this, msg, 618, 1748931427662L});
    }

    public void closex() {
        Utils.rL(new Object[]{this, 617, 1748931427661L});
    }
}
