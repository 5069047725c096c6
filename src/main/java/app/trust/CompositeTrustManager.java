/*
 * Checks X.509 chains against the platform's default trust store first and, only if that check
 * throws a CertificateException, against an optional caller-supplied key store. Both stores are
 * wrapped in DefaultTrustManager. The constructor builds both managers and merges their accepted
 * issuers once. checkClientTrusted and checkServerTrusted both route through checkTrusted, where a
 * constructor flag can skip checking entirely.
 */
package app.trust;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.X509TrustManager;

/**
 * Combines global and local trust managers
 */

public class CompositeTrustManager implements X509TrustManager {

    public X509TrustManager localTrustManager = null;
    public X509TrustManager globalTrustManager = null;
    /**
     * Holds the global issuers first, then the local ones; duplicates are kept, and the array is
     * fixed at construction.
     */
    public X509Certificate[] acceptedIssuers;
    public boolean validationDisabled = false;

    public CompositeTrustManager (KeyStore localKeystore, boolean disabledValidation)
            throws NoSuchAlgorithmException, KeyStoreException
    {
        this.validationDisabled = disabledValidation;
        ArrayList<X509Certificate> acceptedIssuers = new ArrayList<>();

        // global trust manager initialization
        this.globalTrustManager = new DefaultTrustManager(null);
        if (this.globalTrustManager == null) {
            throw new NoSuchAlgorithmException("No global trust manager found");
        }

        // always add globals truststore to accepted issuers list by default
        for (X509Certificate cert : this.globalTrustManager.getAcceptedIssuers()) {
            acceptedIssuers.add(cert);
        }

        // local trust manager initialization if enabled
        if (localKeystore != null) {
            // Use local trust manager.
            this.localTrustManager = new DefaultTrustManager (localKeystore);
            if (this.localTrustManager == null) {
                throw new NoSuchAlgorithmException("No local trust manager found");
            }

            // add local truststore accepted issuers if any
            for (X509Certificate cert : this.localTrustManager.getAcceptedIssuers()) {
                acceptedIssuers.add(cert);
            }
        }

        // Because the target array is sized exactly, toArray fills and returns it rather than
        // allocating another.
        this.acceptedIssuers = acceptedIssuers.toArray(new X509Certificate[acceptedIssuers.size()]);
    }

    public final void checkTrusted(X509Certificate[] chain, String authType, boolean isServer)
            throws CertificateException
    {
        // When this flag is set, every chain is accepted in both directions, including null or
        // empty ones.
        if (this.validationDisabled) {
            return;
        }

        // try global truststore
        try {
            // Exceptions other than CertificateException from the global manager are not caught,
            // so the local store is never consulted for them.
            if (isServer) {
                this.globalTrustManager.checkServerTrusted(chain, authType);
            } else {
                this.globalTrustManager.checkClientTrusted(chain, authType);
            }
        } catch (CertificateException e) {
            // global truststore check failed : try local truststore if we have one
            if (this.localTrustManager != null) {
                // Reached only after the global check threw; if the local check also throws, its
                // exception propagates and the global one is discarded.
                if (isServer) {
                    this.localTrustManager.checkServerTrusted(chain, authType);
                } else {
                    this.localTrustManager.checkClientTrusted(chain, authType);
                }
            } else {
                // no local truststore and global truststore check failed
                throw e;
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException
    {
        checkTrusted(chain, authType, false);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException
    {
        checkTrusted(chain, authType, true);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns the stored array itself, so a caller that writes into it changes what later
        // calls return.
        return this.acceptedIssuers;
    }

}
