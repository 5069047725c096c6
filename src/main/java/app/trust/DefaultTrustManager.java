package app.trust;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Wraps the platform trust manager and verifies certificates against its trusted CAs.
 */

public class DefaultTrustManager implements X509TrustManager {

    public X509TrustManager platformTrustManager = null;
    public X509Certificate[] acceptedIssuers = null;

    /**
     * Create DefaultTrustManager using the default platform trust managers.
     * @param store the key store to initialize the trust managers with
     * @throws NoSuchAlgorithmException
     * @throws KeyStoreException
     */
    public DefaultTrustManager (KeyStore store) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                this.platformTrustManager = (X509TrustManager) tm;
                break;
            }
        }
        if (this.platformTrustManager == null) {
            throw new NoSuchAlgorithmException("no trust manager found");
        }
        this.acceptedIssuers = this.platformTrustManager.getAcceptedIssuers();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException
    {
        this.platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {

        if (chain != null && chain.length == 1 && chain[0] != null) {
            chain[0].checkValidity(); // throws CertificateExpiredException and CertificateNotYetValidException

            // Let the user, i.e. the app, trust self-signed certificates in certificate chains from chain length 1.
            if (this.acceptedIssuers != null) {
                for (int i = 0; i < this.acceptedIssuers.length; ++i) {
                    if (chain[0].equals(this.acceptedIssuers[i])) {
                        // good, self-signed certificate contained in our root list
                        return;
                    }
                }
            }
        }

        // Fall back to the default trust manager.
        // Throws various exceptions (subclasses of) CertificateException if the certificate is not trusted.
        this.platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.acceptedIssuers;
    }
}
