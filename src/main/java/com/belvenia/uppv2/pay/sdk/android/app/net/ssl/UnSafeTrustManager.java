/*
 * Checks server chains against the device's default trust store by using the first
 * X509TrustManager that the default TrustManagerFactory provides. It does not check client chains.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class UnSafeTrustManager implements X509TrustManager {
	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {		
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			// Only the first X509TrustManager found does the check; the return skips any later
			// ones.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					((X509TrustManager) manager).checkServerTrusted(chain, authType);
					return;
				}
			}
			// Reached only when the factory offers no X509TrustManager at all; the chain is then
			// refused.
			throw new IllegalStateException("No X509TrustManager available");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
