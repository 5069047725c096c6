/*
 * Implements the flag store over three DAOs injected lazily from Koin; deletePolicy clears the
 * cache DAO.
 */
package com.seldetra.repository.local.database.implement

import app.db.dao.EmailDao
import app.db.dao.CacheDao
import app.db.dao.LegacyDao
import app.storage.FlagStore
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class PolicyDataBase : FlagStore, KoinComponent {

    private val policyDaoLazy = inject<CacheDao>()

    private val optionDaoLazy = inject<EmailDao>()

    private val claimDaoLazy = inject<LegacyDao>()

    /**
     * Always returns true; if clearCache throws, the exception propagates instead of a false
     * result.
     */
    override suspend fun deletePolicy(): Boolean {
        policyDaoLazy.value.clearCache()
        return true
    }
}
