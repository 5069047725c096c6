/*
 * Creates or reuses an AES-256 GCM key in the Android Keystore, then opens an
 * EncryptedSharedPreferences file that encrypts keys with AES256-SIV and values with AES256-GCM.
 * All setup runs in init, so the constructor can throw during spec checks, keystore access or key
 * generation. The getters and setters forward to the preferences: reads default to false or an
 * empty string, and writes are applied asynchronously.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.Objects
import javax.crypto.KeyGenerator

class EncryptedStore(preferencesName: String, context: Context) {
    val masterKey: MasterKey
    val preferences: SharedPreferences

    init {
        val applicationContext = context.applicationContext
        val spec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
        // Only an AES-256 GCM master key without per-operation authentication is accepted
        Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check")
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${spec.keySize} bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(spec.blockModes)}")
        }
        // 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2).
        if (spec.purposes != 3) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}")
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(spec.encryptionPaddings)}")
        }
        // A spec that requires user authentication is accepted only with a validity window of at
        // least one second; the spec built above never asks for authentication.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        val keystoreAlias = spec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded before it can be queried, and it takes null because it
        // uses no stream or password.
        keyStore.load(null as KeyStore.LoadStoreParameter?)
        // An existing alias is reused, so entries written by earlier instances stay decryptable; a
        // new key is generated only when the alias is absent.
        if (!keyStore.containsAlias(keystoreAlias)) {
            try {
                val keyGenerator =
                    KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(spec)
                keyGenerator.generateKey()
            } catch (e: ProviderException) {
                // Provider failures are rethrown as the checked GeneralSecurityException, and the
                // original exception is kept as the cause.
                throw GeneralSecurityException(e.message, e)
            }
        }
        // Built from the same alias and spec, so the MasterKey refers to the key that was just
        // checked or generated.
        this.masterKey = MasterKey.Builder(applicationContext, keystoreAlias).setKeyGenParameterSpec(spec).build()
        val prefKeyEncryptionScheme =
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        val prefValueEncryptionScheme =
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        // This create overload takes the alias string, not the MasterKey object, so the alias
        // passed here must be the one used above.
        val masterKeyAlias = keystoreAlias
        // The library registers Tink and keeps both keysets, wrapped by the master key, in the
        // same preferences file as the encrypted entries.
        this.preferences = EncryptedSharedPreferences.create(
            preferencesName,
            masterKeyAlias,
            applicationContext,
            prefKeyEncryptionScheme,
            prefValueEncryptionScheme
        )
    }

    fun getBoolean(key: String): Boolean {
        // A missing key reads as false.
        return preferences.getBoolean(key, false)
    }

    fun getString(key: String): String {
        val value = preferences.getString(key, "")
        // A missing key yields the empty default, and the type check also turns a null into an
        // empty string, so callers cannot tell an absent key from a stored empty string.
        return if (value is String) value else ""
    }

    fun putString(key: String, value: String) {
        // apply() persists in the background, but the in-memory map changes at once, so a read
        // right after the write sees the new value.
        preferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
