/*
 * Holds the SSL socket factory and the X509 trust manager as one immutable pair, so both can be
 * handed to an HTTP client setup together.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net.ssl;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpSslConfig {
	/**
	 * Both fields are set once in the constructor; the getters return whatever was passed, null
	 * included.
	 */
	private final SSLSocketFactory mSSLSocketFactory;
	private final X509TrustManager mTrustManager;

	public HttpSslConfig(SSLSocketFactory sslSocketFactory,
			X509TrustManager trustManager) {
		mSSLSocketFactory = sslSocketFactory;
		mTrustManager = trustManager;
	}

	public SSLSocketFactory getSslSocketFactory() {
		return mSSLSocketFactory;
	}

	public X509TrustManager getTrustManager() {
		return mTrustManager;
	}
}
