/*
 * Koin module that lazily builds one Room database and exposes its DAOs and local stores as
 * singletons. The first request for SeldetraDataBase, direct or through any DAO binding, fills the
 * shared DatabaseKey state: it either creates a random 32-byte key and saves it wrapped with
 * AES-GCM under "PREFERENCE_KEY" in the EncryptedStore, or unwraps the saved one. Later
 * resolutions reuse the same instances. The store bindings below are built with no constructor
 * arguments.
 */
package com.seldetra.repository.local.database.di

import android.os.Build
import android.util.Base64
import androidx.room.Room
import app.storage.BankStore
import app.storage.CatalogStore
import app.storage.ConsultPriceStore
import app.storage.FlagStore
import app.storage.LocationStore
import app.storage.PlateStore
import app.storage.RecordStore
import app.storage.RefundStore
import app.storage.RegionStore
import app.storage.ReportStore
import app.storage.TermsStore
import app.storage.UserStore
import app.db.DatabaseMigrations
import app.db.dao.AddressDocumentDao
import app.db.dao.AlertDao
import app.db.dao.EmailDao
import app.db.dao.CacheDao
import app.db.dao.ClaimDao
import app.db.dao.ContactDao
import app.db.dao.TicketDao
import app.db.dao.LegacyDao
import app.db.dao.NoticeDao
import app.db.dao.PaymentDao
import app.db.dao.PhotoDao
import app.db.dao.PolicyDao
import app.db.dao.ProfileDao
import app.db.dao.ReadonlyDao
import app.db.dao.ReceiptDao
import app.db.dao.SessionDao
import app.db.dao.SettingDao
import app.db.dao.SyncDao
import app.db.dao.TaskDao
import app.db.dao.TokenDao
import app.db.dao.VehicleDao
import app.db.dao.AuthorizationDao
import app.data.source.local.database.security.DatabaseKey
import app.security.EncryptedStore
import com.seldetra.repository.local.database.SeldetraDataBase
import com.seldetra.repository.local.database.implement.FilterDataBase
import com.seldetra.repository.local.database.implement.LocationDataBase
import com.seldetra.repository.local.database.implement.ParameterDataBase
import com.seldetra.repository.local.database.implement.ParametersRefundDataBase
import com.seldetra.repository.local.database.implement.PlatesDataBase
import com.seldetra.repository.local.database.implement.PolicyDataBase
import com.seldetra.repository.local.database.implement.RecommendationRefundDataBase
import com.seldetra.repository.local.database.implement.RefundDataBase
import com.seldetra.repository.local.database.implement.RegionDataBase
import com.seldetra.repository.local.database.implement.TermConditionDataBase
import com.seldetra.repository.local.database.implement.UserInspectionDataBase
import com.seldetra.repository.local.sharedpreference.implement.UserPreference
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

val dataBaseModule = module {
    // Koin's single creates this instance on first resolution and caches it, so the key setup
    // below runs at most once per Koin start, and again only if a new container is started.
    single<SeldetraDataBase> {
        val context = androidContext()
        val databaseName = androidContext().packageName + ".db"
        // EncryptedStore must be declared in another loaded module, or this resolution fails.
        val preferenceManager = get<EncryptedStore>()
        // Load the database key from preferences, or create and store a new one
        if (DatabaseKey.passphrase == null) {
            // This seed becomes the PBKDF2 password, and it is used only in the new-key branch.
            // SecureRandom.getInstanceStrong exists from API 26, so older devices fall back to a
            // default SecureRandom.
            val seed = ByteArray(32)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SecureRandom.getInstanceStrong().nextBytes(seed)
            } else {
                SecureRandom().nextBytes(seed)
            }
            val passCode = DatabaseKey.bytesToString(seed).toCharArray()
            val storedKey = preferenceManager.getString("PREFERENCE_KEY")
            // An empty string means no wrapped key has been saved yet, so a fresh key is made.
            // Otherwise the saved value is unwrapped.
            if (storedKey.isEmpty()) {
                val rawKey = ByteArray(32)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SecureRandom.getInstanceStrong().nextBytes(rawKey)
                } else {
                    SecureRandom().nextBytes(rawKey)
                }
                DatabaseKey.rawByteKey = rawKey
                DatabaseKey.passphrase = DatabaseKey.bytesToString(rawKey).toCharArray()
                // The plaintext to wrap is the same 32 raw bytes that were just published in
                // DatabaseKey.
                val textBytes = DatabaseKey.rawByteKey

                // Derive an AES key from the pass code
                val salt = ByteArray(8)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SecureRandom.getInstanceStrong().nextBytes(salt)
                } else {
                    SecureRandom().nextBytes(salt)
                }
                // The salt and pass code are not persisted. Decryption needs neither, because the
                // derived AES key itself goes into the stored blob.
                val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                // Runs 65536 iterations and asks for 256 bits, so key.encoded is 32 bytes. The
                // decrypt branch hardcodes that 32-byte length, so both must change together.
                val spec = PBEKeySpec(passCode, salt, 65536, 256)
                val key = factory.generateSecret(spec)
                val pass = SecretKeySpec(key.encoded, "AES")

                // Stored layout: IV (16 bytes) + AES key + ciphertext
                val iv = ByteArray(16)
                // The 16-byte IV comes from a default SecureRandom on every API level. A fresh IV
                // per encryption is needed because GCM must not reuse an IV under the same key.
                SecureRandom().nextBytes(iv)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, pass, GCMParameterSpec(128, iv))
                // With a 128-bit tag, GCM output is plaintext length plus 16, so the 32-byte key
                // becomes 48 bytes.
                val encrypted = cipher.doFinal(textBytes)
                // Example: 48 + 16 + 32 = 96 bytes. The IV fills bytes 0–15, the key fills bytes
                // 16–47, and the ciphertext with its tag fills bytes 48–95.
                val combined = ByteArray(encrypted.size + 16 + pass.encoded.size)
                System.arraycopy(iv, 0, combined, 0, 16)
                System.arraycopy(pass.encoded, 0, combined, 16, pass.encoded.size)
                System.arraycopy(encrypted, 0, combined, pass.encoded.size + 16, encrypted.size)
                preferenceManager.putString("PREFERENCE_KEY", Base64.encodeToString(combined, Base64.DEFAULT))
            } else {
                // This reverses the layout from the write branch. The stored value must be at
                // least 48 bytes for the IV and key slices to be meaningful.
                val decoded = Base64.decode(storedKey, Base64.DEFAULT)
                val iv = Arrays.copyOfRange(decoded, 0, 16)
                // The key is read as bytes 16–47, which assumes the 32-byte key produced by the
                // 256-bit PBKDF2 spec.
                val pass = SecretKeySpec(Arrays.copyOfRange(decoded, iv.size, iv.size + 32), "AES")
                // The rest of the blob, from byte 48 to the end, is passed to doFinal, which
                // checks the tag and strips it.
                val decryptBytes = Arrays.copyOfRange(decoded, iv.size + pass.encoded.size, decoded.size)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, pass, GCMParameterSpec(128, iv))
                // If the stored bytes were altered or cut short, GCM tag checking throws here, and
                // resolving SeldetraDataBase fails with that exception.
                val rawKey = cipher.doFinal(decryptBytes)
                DatabaseKey.rawByteKey = rawKey
                DatabaseKey.passphrase = DatabaseKey.bytesToString(rawKey).toCharArray()
            }
        }
        // If DatabaseKey.passphrase is still null here, this throws IllegalStateException and the
        // singleton is not created.
        check(DatabaseKey.passphrase != null) { "Failed to decrypt database key" }
        // The file name is the package name plus ".db". allowMainThreadQueries stops Room from
        // throwing when DAOs are called on the main thread.
        Room.databaseBuilder(context, SeldetraDataBase::class.java, databaseName)
            .addMigrations(*DatabaseMigrations.MIGRATIONS)
            .allowMainThreadQueries().build()
    }
    single<UserStore> { UserPreference() }
    //region Implementacion Queries
    single<SessionDao> { get<SeldetraDataBase>().parameterDao() }
    single<AddressDocumentDao> { get<SeldetraDataBase>().addressDocumentDao() }
    single<CacheDao> { get<SeldetraDataBase>().cacheDao() }
    single<EmailDao> { get<SeldetraDataBase>().archiveMarkerDao() }
    single<LegacyDao> { get<SeldetraDataBase>().legacyMarkerDao() }
    single<PolicyDao> { get<SeldetraDataBase>().consultPriceDao() }
    single<ReceiptDao> { get<SeldetraDataBase>().filterOptionDao() }
    single<ProfileDao> { get<SeldetraDataBase>().locationDao() }
    single<AlertDao> { get<SeldetraDataBase>().alertDao() }
    single<ContactDao> { get<SeldetraDataBase>().contactDao() }
    single<VehicleDao> { get<SeldetraDataBase>().vehicleDao() }
    single<NoticeDao> { get<SeldetraDataBase>().noticeDao() }
    single<ClaimDao> { get<SeldetraDataBase>().claimDao() }
    single<AuthorizationDao> { get<SeldetraDataBase>().writeMarkerDao() }
    single<PhotoDao> { get<SeldetraDataBase>().photoDao() }
    single<SyncDao> { get<SeldetraDataBase>().syncMarkerDao() }
    single<ReadonlyDao> { get<SeldetraDataBase>().readOnlyMarkerDao() }
    single<TicketDao> { get<SeldetraDataBase>().exportMarkerDao() }
    single<TaskDao> { get<SeldetraDataBase>().taskDao() }
    single<TokenDao> { get<SeldetraDataBase>().tokenDao() }
    single<PaymentDao> { get<SeldetraDataBase>().paymentDao() }
    single<SettingDao> { get<SeldetraDataBase>().settingDao() }
    //endregion

    single<RecordStore> { ParameterDataBase() }
    single<RegionStore> { RegionDataBase() }
    single<FlagStore> { PolicyDataBase() }
    single<ConsultPriceStore> { FilterDataBase() }
    single<LocationStore> { LocationDataBase() }
    single<BankStore> { RecommendationRefundDataBase() }
    single<RefundStore> { RefundDataBase() }
    single<TermsStore> { TermConditionDataBase() }
    single<PlateStore> { PlatesDataBase() }
    single<ReportStore> { UserInspectionDataBase() }
    single<CatalogStore> { ParametersRefundDataBase() }
}
