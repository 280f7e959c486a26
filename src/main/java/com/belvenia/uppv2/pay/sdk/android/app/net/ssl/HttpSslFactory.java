/*
 * Builds a TLS SSLContext whose only trust manager is a new SafeTrustManager, and returns that
 * context's socket factory together with the same trust manager as one HttpSslConfig.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net.ssl;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * HTTPS 配置: 服务端证书由 SafeTrustManager 按系统信任库校验
 */
public final class HttpSslFactory {

	private HttpSslFactory() {
	}

	public static HttpSslConfig generateSslConfig() throws Exception {
		SafeTrustManager trustManager = new SafeTrustManager();
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
		return new HttpSslConfig(sslContext.getSocketFactory(), trustManager);
	}
}
