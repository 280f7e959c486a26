/*
 * Consumer that carries a RequestCallback and the fastjson JSONObject it was built with; both
 * accept overloads hand themselves and the value to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;

import io.reactivex.functions.Consumer;

public class RequestCallback$3 implements Consumer {
    public final RequestCallback outer;
    public final JSONObject data;

    public RequestCallback$3(RequestCallback callback, JSONObject data) {
        this.outer = callback;
        this.data = data;
    }

    /**
     * An overload outside the Consumer contract; calls through the raw interface go to
     * accept(Object) instead.
     */
    public void accept(Boolean flag) throws Exception {
        Utils.rL(new Object[]{this, flag, 219, 1748931427263L});
    }

    @Override
    public void accept(Object obj) throws Exception {
        Utils.rL(new Object[]{this, obj, 220, 1748931427264L});
    }
}
