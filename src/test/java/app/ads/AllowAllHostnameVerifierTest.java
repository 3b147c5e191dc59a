/*
 * Checks that AllowAllHostnameVerifier answers as whatever default verifier HttpsURLConnection
 * holds. With a default that accepts only trusted.example, it must accept that host and reject
 * other.example.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

public class AllowAllHostnameVerifierTest {
	@Test
	public void givesTheDefaultVerifiersAnswer() {
		HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
		HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals("trusted.example"));
		try {
			assertTrue(new AllowAllHostnameVerifier().verify("trusted.example", null));
			assertFalse(new AllowAllHostnameVerifier().verify("other.example", null));
		} finally {
			// Restored in finally so that later tests in the same JVM see the platform default
			// again, even after a failed assertion.
			HttpsURLConnection.setDefaultHostnameVerifier(platform);
		}
	}
}
