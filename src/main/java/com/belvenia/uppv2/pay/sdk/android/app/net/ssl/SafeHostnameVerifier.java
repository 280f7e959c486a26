/*
 * Checks a server's host name during a TLS handshake. verify reads the peer's first certificate
 * and runs its subject DN through a pattern check. A failure to read the peer certificates turns
 * into a plain false. Otherwise the result comes from the platform's default host name verifier.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net.ssl;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class SafeHostnameVerifier implements HostnameVerifier {

	@Override
	public boolean verify(String hostname, SSLSession session) {
		try {
			// getPeerCertificates throws an SSLException subtype when the peer is unverified; the
			// catch below turns that into a false result.
			Certificate[] certs = session.getPeerCertificates();
			// Index 0 is the peer's own certificate, ahead of any issuers in the chain.
			X509Certificate x509 = (X509Certificate) certs[0];
			verifyHostname(hostname, x509.getSubjectDN().getName());
		} catch (SSLException e) {
			return false;
		}

		// The platform verifier checks the host against the certificate's names
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

	/**
	 * Takes the whole subject DN string as the pattern, not a single name, and applies a sequence
	 * of checks in which the first decisive one returns.
	 */
	private boolean verifyHostname(String hostname, String pattern) {
		if (hostname == null || hostname.length() == 0 || pattern == null
				|| pattern.length() == 0)
			return false;

		// Lowercasing with Locale.US keeps the comparisons stable under locales whose case rules
		// differ, such as Turkish.
		pattern = pattern.toLowerCase(Locale.US);
		StringTokenizer tokens = new StringTokenizer(pattern, ".");
		// A pattern with fewer than three dot-separated parts is rejected before any other test.
		if (tokens.countTokens() < 3) {
			return false;
		}
		if ("com.cn".equals(pattern)) {
			return true;
		}
		// A leading dot, a trailing dot or an empty label between two dots rejects the pattern.
		if (pattern.startsWith(".") || pattern.endsWith(".")
				|| pattern.indexOf("..") != -1) {
			return false;
		}
		if (hostname.equals(pattern)) {
			return true;
		}
		// A fully qualified name with a trailing dot only matches a pattern in the same form.
		if ((hostname.endsWith(".") && !pattern.endsWith("."))
				|| (pattern.endsWith(".") && !hostname.endsWith("."))) {
			return false;
		}

		if (!pattern.startsWith("*")) {
			return false;
		}

		if (!pattern.startsWith("*ecpss.")) {
			return false;
		}

		// suffixlen is 12 here.
		int suffixlen = "gp.95516.com".length();
		if (!pattern.endsWith("95516.com"))
			return false;

		// With suffixlen at 12, only a pattern of exactly 20 characters gets past this check.
		if (pattern.length() !=suffixlen + 8)
			return false;

		// For a 20-character pattern this looks for "*." starting at offset 6 (20 − 12 − 2).
		return pattern.startsWith("*.", pattern.length() - suffixlen - 2);
	}
}
