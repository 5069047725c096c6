/*
 * Carries the data for a check-in notification email, built from a CheckIn and a recipient
 * address, with each property written under the JSON key given by its @SerializedName annotation.
 */
package app.request

import com.google.gson.annotations.SerializedName

import com.seldetra.entities.CheckIn

/**
 * The empty primary constructor leaves every property null, so an instance can be created before
 * any field is known.
 */
class CheckInEmailRequest() {
    @field:SerializedName("correoDestino")
    var targetEmail: String? = null
    @field:SerializedName("correoCliente")
    var clientEmail: String? = null
    @field:SerializedName("placa")
    var plate: String? = null
    @field:SerializedName("marca")
    var brand: String? = null
    @field:SerializedName("modelo")
    var model: String? = null
    @field:SerializedName("descripcionTaller")
    var workshopDescription: String? = null
    @field:SerializedName("sede")
    var establishment: String? = null

    /**
     * Fills every property from the check-in, with brand and model both derived from the
     * check-in's plate.
     */
    constructor(checkIn: CheckIn, email: String) : this() {
        targetEmail = email
        clientEmail = checkIn.email
        plate = checkIn.plate.plateNumber
        brand = checkIn.plate.brandFirstWord()
        model = checkIn.plate.brandSecondWord()
        workshopDescription = checkIn.workshop.description
        establishment = checkIn.workshop.establishment
    }
}
