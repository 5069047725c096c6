/*
 * Wraps the SOAT remote service for the signed-in user. Each method loads the stored user and
 * forwards its document, document type code or email, along with any caller-supplied vehicle data,
 * to one remote call. Both services are resolved lazily through Koin on first access.
 */
package com.seldetra.usecases.usecase

import app.util.getIpAddress
import app.storage.UserStore
import app.network.SoatRemote
import com.seldetra.entities.Plate
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.soat.VehicleSoat
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Date

class SoatUseCase : KoinComponent {

    val soatService: SoatRemote by inject()
    private val userService: UserStore by inject()

    suspend fun addSoatClient(plateNumber: String) {

        // loadUser() is called once per field here, so the three values come from separate loads
        // rather than one snapshot.
        soatService.updateVehicle(
            plateNumber,
            userService.loadUser().documentType.code,
            userService.loadUser().document,
            userService.loadUser().email
        )
    }

    suspend fun getPlates(): List<Plate> {

        // Passes the whole loaded user, whereas the other two methods pass only selected fields.
        return soatService.listUserPlates(userService.loadUser())
    }

    suspend fun quoteSoat(vehicle: VehicleSoat, date: Date): SoatQuote {
        // Each call passes the device's IPv4 address as the client IP, and the quote is returned
        // to the caller unchanged.
        return soatService.requestSoatQuote(
            vehicle,
            date,
            userService.loadUser().document,
            userService.loadUser().email,
            getIpAddress(true)
        )
    }
}
