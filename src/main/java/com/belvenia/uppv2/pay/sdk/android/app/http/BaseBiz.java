/*
 * Wraps one OkHttp client with 20-second connect and read timeouts. It offers get and post, which
 * take a URL, a string parameter map and an OkHttp Callback and pass them, with the instance, to
 * Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.custom.org2.Utils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class BaseBiz
{

    public OkHttpClient mOkHttpClient;

    public BaseBiz()
    {
        // The field is always null in a new object at this point, so each BaseBiz, including each
        // subclass instance, builds its own client.
        if (mOkHttpClient==null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
    }

    // 实际逻辑由 Utils.rL 按方法编号执行
    public void get(String url, Map<String, String> paramsMap, Callback callback) {
        Utils.rL(new Object[] { this, url, paramsMap, callback, 71, 1748931427115L });
    }

    public void post(String url, Map<String, String> paramsMap, Callback callback) {
        Utils.rL(new Object[] { this, url, paramsMap, callback, 72, 1748931427116L });
    }

}
