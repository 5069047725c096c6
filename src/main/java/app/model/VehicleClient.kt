/*
 * A client's vehicle record; only phone and email can change after construction.
 */
package app.model

class VehicleClient(
    val vehicleId: Int,
    val client: String,
    var phone: String,
    var email: String,
    val year: Int,
    val plate: String
)
