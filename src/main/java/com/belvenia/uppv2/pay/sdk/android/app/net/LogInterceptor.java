/*
 * OkHttp interceptor that BaseHttp adds to its client; intercept hands itself and the chain to
 * Utils.rL and returns the Response it yields.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.custom.org2.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络日志拦截器
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return (Response) Utils.rL(new Object[]{this, chain, 199, 1748931427243L});
    }
}
