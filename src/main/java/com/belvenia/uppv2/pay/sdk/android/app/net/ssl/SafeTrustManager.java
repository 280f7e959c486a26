/*
 * Validates a server's certificate chain against the device's default trust store and wraps every
 * failure in an IllegalStateException. Client chains are not checked, and no accepted issuers are
 * reported.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.cert.CertificateException;

public final class SafeTrustManager implements X509TrustManager {
	/**
	 * 30 days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000.
	 */
	private final static long CERTIFICATE_EXPIRATION_THRESHOLD = 30 * 24 * 60 * 60 * 1000L;

	private void checkCertificateExpiration(X509Certificate certificate)
			throws CertificateException
	{
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {		
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) {
		// A null or empty chain returns at once without any check or exception.
		if (null == chain || chain.length == 0) {
			return;
		}
		try {
			// Validate the chain against the system's trusted certificates
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Passing a null KeyStore makes the factory use the platform's default trusted
			// certificates.
			factory.init((KeyStore) null);
			// Every X509TrustManager the factory returns must accept the chain, since each one can
			// throw.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					((X509TrustManager) manager).checkServerTrusted(chain, authType);
				}
			}
			checkCertificateExpiration(chain[0]);
		} catch (GeneralSecurityException | CertificateException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
