/*
 * Result callback that, unlike JSMsgHandler$1 to $3, captures a scene string next to the message.
 * Its three hooks pass the receiver and their arguments to Utils.rL, so scene and msg reach there
 * through val$scene and val$msg.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import android.content.Context;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.ResultCallback;

public class JSMsgHandler$5 implements ResultCallback {
    public final JSMsgHandler this$0;
    public final String val$msg;
    public final String val$scene;

    public JSMsgHandler$5(JSMsgHandler handler, String msg, String scene) {
        this$0 = handler;
        val$msg = msg;
        val$scene = scene;
    }

    public void response(final Context context, final String mchntId) { Utils.rL(new Object[]{this, context, mchntId, 615, 1748931427659L});
    }

    public void other(final String msg) {                          Utils.rL(new Object[]{this, msg, 614, 1748931427658L});
    }

    public void closex() {
        Utils.rL(new Object[]{this, 613, 1748931427657L});
    }
}
