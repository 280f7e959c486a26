/*
 * Callable bound to a RequestCallback; call passes itself to Utils.rL and returns the result
 * untyped.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.custom.org2.Utils;

import java.util.concurrent.Callable;

public class RequestCallback$2 implements Callable {
    public final RequestCallback outer;

    public RequestCallback$2(RequestCallback callback) {
        this.outer = callback;
    }

    /**
     * A separate method, not the Callable contract: callers that hold this as a Callable invoke
     * call(), never this.
     */
    public Boolean callBoolean() throws Exception {
        return (Boolean) Utils.rL(new Object[]{this, 216, 1748931427260L});
    }

    @Override
    public Object call() throws Exception {
        return Utils.rL(new Object[]{this, 217, 1748931427261L});
    }
}
