package com.seldetra.repository.local.database

import androidx.room.RoomDatabase
import app.db.dao.AddressDocumentDao
import app.db.dao.AlertDao
import app.db.dao.ArchiveMarker
import app.db.dao.CacheDao
import app.db.dao.ClaimDao
import app.db.dao.ContactDao
import app.db.dao.ExportMarker
import app.db.dao.LegacyMarker
import app.db.dao.NoticeDao
import app.db.dao.PaymentDao
import app.db.dao.PhotoDao
import app.db.dao.PolicyDao
import app.db.dao.ProfileDao
import app.db.dao.ReadOnlyMarker
import app.db.dao.ReceiptDao
import app.db.dao.SessionDao
import app.db.dao.SettingDao
import app.db.dao.SyncMarker
import app.db.dao.TaskDao
import app.db.dao.TokenDao
import app.db.dao.VehicleDao
import app.db.dao.WriteMarker

/**
 * Room supplies the implementations of these abstract accessors, and callers go by the returned
 * DAO type rather than the accessor name.
 */
abstract class SeldetraDataBase: RoomDatabase() {
    abstract fun addressDocumentDao(): AddressDocumentDao
    abstract fun alertDao(): AlertDao
    /**
     * The accessor name and DAO type differ here and for filterOptionDao, locationDao and
     * parameterDao.
     */
    abstract fun consultPriceDao(): PolicyDao
    abstract fun archiveMarker(): ArchiveMarker
    abstract fun cacheDao(): CacheDao
    abstract fun claimDao(): ClaimDao
    abstract fun contactDao(): ContactDao
    abstract fun exportMarker(): ExportMarker
    abstract fun filterOptionDao(): ReceiptDao
    abstract fun legacyMarker(): LegacyMarker
    abstract fun noticeDao(): NoticeDao
    abstract fun locationDao(): ProfileDao
    abstract fun parameterDao(): SessionDao
    abstract fun paymentDao(): PaymentDao
    abstract fun photoDao(): PhotoDao
    abstract fun readOnlyMarker(): ReadOnlyMarker
    abstract fun settingDao(): SettingDao
    abstract fun syncMarker(): SyncMarker
    abstract fun taskDao(): TaskDao
    abstract fun tokenDao(): TokenDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun writeMarker(): WriteMarker
}
