/*
 * Registers a JCA provider named AndroidKeyStore that offers two services. One is a KeyStore whose
 * entries live in a shared in-memory map. The other is an AES KeyGenerator that takes a
 * KeyGenParameterSpec, makes the key with SunJCE and files it in that same map under the spec's
 * alias. Code that generates a key and then loads it from the store by alias therefore finds it
 * with no device. The map lives in the companion object, so it outlives any one Store instance and
 * is emptied only by install.
 */
package app.security

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric has no AndroidKeyStore: this test provider keeps the keys that EncryptedStore and
 * Tink ask it for in memory (plain AES keys that the JVM's own ciphers use).
 */
class FakeAndroidKeyStore private constructor() : Provider("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests") {

    init {
        // newInstance is overridden so each lookup returns the Spi directly instead of Provider
        // building it by reflection from the class name.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Returns a fixed epoch date for any stored alias and null for an unknown one.
         */
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date(0) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // The cast throws for a non-secret key, so only symmetric keys are kept.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so deleting entries while iterating does not change
         * what is enumerated.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is written or read back from streams: the map is the whole store, and load must
         * still return normally because a KeyStore has to be loaded before use.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only the spec form of init is accepted, since the alias and key size both come from the
         * spec.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineGenerateKey(): SecretKey {
            // Throws if init with a spec was not called first.
            val spec = spec!!
            // Naming SunJCE keeps the lookup from returning this provider's own AES generator.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // The spec's key size, for example 256, sets the AES key length in bits.
            generator.init(spec.keySize)
            return generator.generateKey().also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        private val keys = HashMap<String, SecretKey>()

        /** Installs the provider, in place of one an earlier test left, with no keys yet. */
        fun install() {
            keys.clear()
            // Removing by name first lets the new instance take the name; addProvider refuses a
            // name already installed and puts a new provider last in preference.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(FakeAndroidKeyStore())
        }
    }
}
