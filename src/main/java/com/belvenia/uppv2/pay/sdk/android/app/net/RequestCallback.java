/*
 * Adapts OkHttp's Callback into two abstract hooks, onFailure(String) and onSuccess(JSONObject),
 * that subclasses implement. The OkHttp failure and response callbacks each pass themselves and
 * their arguments with a fixed int/long pair to Utils.rL, and so do the switchAndSuccess and
 * switchAndFail helpers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class RequestCallback implements Callback {

    /**
     * 返回失败接口
     */
    public abstract void onFailure(String data);

    /**
     * 返回成功接口
     */
    public abstract void onSuccess(JSONObject data);

    /**
     * An overload of the abstract onFailure(String); this one receives OkHttp's Call and
     * IOException.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Utils.rL(new Object[]{this, call, e, 225, 1748931427269L});
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Utils.rL(new Object[]{this, call, response, 226, 1748931427270L});
    }


    public void switchAndSuccess(final JSONObject data) {
        Utils.rL(new Object[]{this, data, 228, 1748931427272L});
    }

    /**
     * 网络失败通用接口
     */
    public void switchAndFail(final String msg) {
        Utils.rL(new Object[]{this, msg, 227, 1748931427271L});
    }
}
