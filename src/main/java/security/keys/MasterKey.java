package security.keys;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Holds the alias of a key in the Android keystore.
 */
public final class MasterKey {

	public final String keyAlias;

	/**
	 * Name of the Android keystore provider.
	 */
	static final String ANDROID_KEY_STORE = "AndroidKeyStore";

	/**
	 * The cast only type-checks the spec, which is not stored; only the alias is kept.
	 */
	public MasterKey(String keyAlias, Object keyGenParameterSpec) {
		this.keyAlias = keyAlias;
		// Fails with a ClassCastException if the spec is of the wrong type
		KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append(keyAlias).append(", isKeyStoreBacked=");
		boolean keyStoreBacked = false;
		// The Android keystore is loaded on every call, and any keystore failure reports false
		// instead of throwing.
		try {
			KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
			keyStore.load(null);
			keyStoreBacked = keyStore.containsAlias(keyAlias);
		} catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
			// Treated as not backed by the keystore
		}
		return builder.append(keyStoreBacked).append("}").toString();
	}
}
