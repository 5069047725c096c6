/*
 * Declares suspending calls to quote SOAT for a vehicle at a date, register a plate, update a
 * plate's vehicle data, and list a user's plates.
 */
package app.network

import com.seldetra.entities.Plate
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.User
import com.seldetra.entities.soat.VehicleSoat
import java.util.Date

interface SoatRemote {
    suspend fun requestSoatQuote(vehicle: VehicleSoat, date: Date, code: String, type: String, mode: String): SoatQuote
    suspend fun registerPlate(plate: String, value: String)
    suspend fun updateVehicle(plate: String, brand: String, model: String, version: String)
    suspend fun listUserPlates(user: User): List<Plate>
}
