/*
 * Validates and submits CheckIn records; both results are nullable, so callers must handle null.
 */
package app.network

import com.seldetra.entities.CheckIn

interface CheckInRemote {
    suspend fun validateCheckIn(record: CheckIn, account: String): Boolean?

    suspend fun submitCheckIn(record: CheckIn): CheckIn?
}
