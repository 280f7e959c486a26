/*
 * Builds one OkHttpClient per instance and offers post and login helpers that send requests
 * through it. The constructor sets 20-second connect and read timeouts and turns off proxies. It
 * also adds a LogInterceptor and applies the socket factory and trust manager from HttpSslFactory,
 * along with the platform's default hostname verifier. Each request method passes its URL,
 * headers, body and callback with a fixed int/long pair to Utils.rL. Subclasses such as NetHttpSDK
 * inherit the client.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.net.ssl.HttpSslFactory;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class BaseHttp {

    /**
     * Public and not final; it stays null if building the client throws in the constructor.
     */
    public OkHttpClient mOkHttpClient;

    public BaseHttp() {
        try {
            // Always true on a new instance, because the field has no initializer and nothing sets
            // it first.
            if (mOkHttpClient == null) {
                // 创建OKHttpClient
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // 支持HTTPS请求
                SSLSocketFactory sslSocketFactory = HttpSslFactory.generateSslConfig()
                        .getSslSocketFactory(); //获取创建好的SSLSocketFactory
                X509TrustManager trustManager = HttpSslFactory.generateSslConfig()
                        .getTrustManager(); //获取X509TrustManager
                // Uses the JDK's default HTTPS hostname verifier instead of the one OkHttp would
                // use by default.
                HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier(); //获取HostnameVerifier
                // Proxy.NO_PROXY makes connections go direct and ignores any system proxy
                // settings.
                mOkHttpClient = clientBuilder
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .proxy(Proxy.NO_PROXY)
                        .addInterceptor(new LogInterceptor())
                        .sslSocketFactory(sslSocketFactory, trustManager)
                        .hostnameVerifier(hostnameVerifier)
                        .build();
            }
        } catch (Exception e) {
            // Any exception, including one from the SSL setup, is only printed. The object is
            // still built with mOkHttpClient left null, so later calls must cope with that.
            e.printStackTrace();
        }

    }


    /**
     * baseForm表单提交
     */
    public void postForm(String url, Map<String, String> headerData, Map<String, String> parameters, final RequestCallback
            callback) {
        // Form post: the header map and the parameter map travel separately to Utils.rL, together
        // with the callback.
        Utils.rL(new Object[]{this, url, headerData, parameters, callback, 188, 1748931427232L});
    }

    /**
     * baseJson
     */
    public void post(String url, Map<String, String> headerData, Map<String, Object> body, final RequestCallback
            callback) {
        // This overload takes a header map; the overload below takes only URL, parameters and
        // callback.
        Utils.rL(new Object[]{this, url, headerData, body, callback, 187, 1748931427231L});
    }


    /**
     * 原生http网络请求
     */
    public void post(String url, Map<String, Object> parameters, final RequestCallback
            callback) {
        Utils.rL(new Object[]{this, url, parameters, callback, 186, 1748931427230L});
    }

    /**
     * 模拟登录
     */
    public void postLogin(String url, Map<String, Object> parameters, final Callback
            callback) {
        // The login helpers take a plain OkHttp Callback, so any Callback works here, not only a
        // RequestCallback.
        Utils.rL(new Object[]{this, url, parameters, callback, 189, 1748931427233L});
    }

    /**
     * Argument order differs from postForm and post: parameters come before headers.
     */
    public void getLogin(String url, Map<String, Object> parameters, Map<String, String> headerData,
                         final Callback
                                 callback) {
        Utils.rL(new Object[]{this, url, parameters, headerData, callback, 185, 1748931427229L});
    }

}
