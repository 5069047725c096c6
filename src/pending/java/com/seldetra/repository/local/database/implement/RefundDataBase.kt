package com.seldetra.repository.local.database.implement

import app.db.dao.ExportMarker
import app.db.dao.PhotoDao
import app.db.dao.ReadOnlyMarker
import app.db.dao.SyncMarker
import app.db.dao.WriteMarker
import app.storage.RefundStore
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class RefundDataBase : RefundStore, KoinComponent {

    /**
     * inject returns a Lazy. Each DAO is looked up in Koin only when its value is first read, not
     * when this class is created.
     */
    private val refundDaoLazy = inject<WriteMarker>()

    private val refundItemDaoLazy = inject<PhotoDao>()

    private val refundStatusDaoLazy = inject<SyncMarker>()

    private val refundTypeDaoLazy = inject<ReadOnlyMarker>()

    private val refundReasonDaoLazy = inject<ExportMarker>()

}
