/*
 * Establishment and QR lookups. The list call yields QRHow, and the paged call yields
 * Establishment items. The two searches both return QRRequestResult: one takes a QRVehicle and a
 * User, the other takes code, plate and type strings. A code lookup yields a QRCode.
 */
package app.network

import app.model.PagingResult
import app.model.QRCode
import app.model.QRHow
import app.model.QRRequestResult
import app.model.QRVehicle
import com.seldetra.entities.Establishment
import com.seldetra.entities.User

interface EstablishmentRemote {
    suspend fun fetchEstablishmentList(): QRHow

    suspend fun fetchEstablishmentResult(): PagingResult<Establishment>

    suspend fun searchEstablishmentsByUser(
        user: QRVehicle,
        flag: User
    ): QRRequestResult

    suspend fun searchEstablishments(
        code: String,
        plate: String,
        type: String
    ): QRRequestResult

    suspend fun fetchEstablishmentByCode(code: String): QRCode
}
