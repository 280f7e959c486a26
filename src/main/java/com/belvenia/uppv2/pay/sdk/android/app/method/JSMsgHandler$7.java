/*
 * Request callback capturing a handler, a scene and a message; the constructor takes scene before
 * msg, unlike JSMsgHandler$5 and $6. onSuccess, onFailure and a private check step each forward
 * the receiver and their arguments to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.net.RequestCallback;

public class JSMsgHandler$7 extends RequestCallback {
    public final JSMsgHandler this$0;
    public final String val$scene;
    public final String val$msg;

    public JSMsgHandler$7(JSMsgHandler handler, String scene, String msg) {
        super();
        this$0 = handler;
        val$scene = scene;
        val$msg = msg;
    }

    /**
     * The int resultCode is boxed to Integer in the array, and the three strings keep their
     * parameter order around it.
     */
    private void checkVerifyPPResidueNum(final String residueNumVpp, final int resultCode, final String errMsg, final String mchntId) {
        Utils.rL(new Object[]{this, residueNumVpp, resultCode, errMsg, mchntId, 621, 1748931427665L});
    }

    @Override
    public void onSuccess(final JSONObject data) {
        Utils.rL(new Object[]{this, data, 623, 1748931427667L});
    }

    public void onFailure(final String message) {
        Utils.rL(new Object[]{this, message, 622, 1748931427666L});
    }
}
