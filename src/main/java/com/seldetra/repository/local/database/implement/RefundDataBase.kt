/*
 * Declares the refund store over five DAOs injected lazily from Koin, each resolved only when its
 * value is first read.
 */
package com.seldetra.repository.local.database.implement

import app.db.dao.TicketDao
import app.db.dao.PhotoDao
import app.db.dao.ReadonlyDao
import app.db.dao.SyncDao
import app.db.dao.AuthorizationDao
import app.storage.RefundStore
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class RefundDataBase : RefundStore, KoinComponent {

    /**
     * The injected type parameter, not the property name, decides which DAO each field holds.
     */
    private val refundDaoLazy = inject<AuthorizationDao>()

    private val refundItemDaoLazy = inject<PhotoDao>()

    private val refundStatusDaoLazy = inject<SyncDao>()

    private val refundTypeDaoLazy = inject<ReadonlyDao>()

    private val refundReasonDaoLazy = inject<TicketDao>()

}
