/*
 * RxJava Consumer tied to a RequestCallback and a message string; both accept overloads pass
 * themselves and the value to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.custom.org2.Utils;

import io.reactivex.functions.Consumer;

public class RequestCallback$1 implements Consumer {
    public final RequestCallback outer;
    public final String msg;

    public RequestCallback$1(RequestCallback callback, String msg) {
        this.outer = callback;
        this.msg = msg;
    }

    /**
     * A plain overload, not the interface method: calls through the raw Consumer go to
     * accept(Object), so this runs only when called with a static Boolean type.
     */
    public void accept(Boolean flag) throws Exception {
        Utils.rL(new Object[]{this, flag, 213, 1748931427257L});
    }

    @Override
    public void accept(Object obj) throws Exception {
        Utils.rL(new Object[]{this, obj, 214, 1748931427258L});
    }
}
