/*
 * Saves Popup records through the injected SessionDao by copying seven fields into a
 * ParameterModel, and reads them back either by code or with no key, converting each row with
 * toParameterData.
 */
package com.seldetra.repository.local.database.implement

import app.data.model2.ParameterModel
import app.db.dao.SessionDao
import app.model.Popup
import app.storage.RecordStore
import org.koin.core.KoinComponent
import org.koin.core.inject

class ParameterDataBase: RecordStore, KoinComponent {
    private val parameterDao : SessionDao by inject()

    override suspend fun saveRecord(data: Popup) {
        parameterDao.saveSession(
            ParameterModel(
                data.priority,
                data.dismissible,
                data.shown,
                data.delaySeconds,
                data.popupCodeParameter,
                data.popupOrder,
                data.enabled
            )
        )
    }

    /**
     * Returns null when the DAO finds no row for the code.
     */
    override suspend fun findRecord(code: String): Popup? {
        return parameterDao.findSession(code)?.toParameterData()
    }

    /**
     * Takes no key, so which stored row comes back is decided by loadSession; null when there is
     * none.
     */
    override suspend fun loadRecord(): Popup? {
        return parameterDao.loadSession()?.toParameterData()
    }
}
