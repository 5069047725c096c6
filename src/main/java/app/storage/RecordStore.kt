/*
 * Saves Popup records; finding one by id and loading one may both return null.
 */
package app.storage

import app.model.Popup

interface RecordStore {
    suspend fun saveRecord(record: Popup)
    suspend fun findRecord(recordId: String): Popup?
    suspend fun loadRecord(): Popup?
}
