/*
 * Declares the Room database through which the app's data access objects are obtained. Each
 * abstract accessor returns one DAO type, and Room generates the code behind them, so callers take
 * a DAO from a built instance of this class instead of constructing one.
 */
package com.seldetra.repository.local.database

import androidx.room.RoomDatabase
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

/**
 * Accessor names do not follow the DAO types they return: consultPriceDao gives a PolicyDao,
 * locationDao a ProfileDao and parameterDao a SessionDao, so the return type shows which DAO a
 * caller receives.
 */
abstract class SeldetraDataBase: RoomDatabase() {
    abstract fun addressDocumentDao(): AddressDocumentDao
    abstract fun alertDao(): AlertDao
    abstract fun consultPriceDao(): PolicyDao
    abstract fun archiveMarkerDao(): EmailDao
    abstract fun cacheDao(): CacheDao
    abstract fun claimDao(): ClaimDao
    abstract fun contactDao(): ContactDao
    abstract fun exportMarkerDao(): TicketDao
    abstract fun filterOptionDao(): ReceiptDao
    abstract fun legacyMarkerDao(): LegacyDao
    abstract fun noticeDao(): NoticeDao
    abstract fun locationDao(): ProfileDao
    abstract fun parameterDao(): SessionDao
    abstract fun paymentDao(): PaymentDao
    abstract fun photoDao(): PhotoDao
    abstract fun readOnlyMarkerDao(): ReadonlyDao
    abstract fun settingDao(): SettingDao
    abstract fun syncMarkerDao(): SyncDao
    abstract fun taskDao(): TaskDao
    abstract fun tokenDao(): TokenDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun writeMarkerDao(): AuthorizationDao
}
