package app.request

import com.seldetra.entities.CheckIn

/**
 * The empty constructor leaves every field null.
 */
class CheckInEmailRequest() {
    @field:u.i.d.y.b("correoDestino")
    var targetEmail: String? = null
    @field:u.i.d.y.b("correoCliente")
    var clientEmail: String? = null
    @field:u.i.d.y.b("placa")
    var plate: String? = null
    @field:u.i.d.y.b("marca")
    var brand: String? = null
    @field:u.i.d.y.b("modelo")
    var model: String? = null
    @field:u.i.d.y.b("descripcionTaller")
    var workshopDescription: String? = null
    @field:u.i.d.y.b("sede")
    var establishment: String? = null

    /**
     * Copies contact, plate and workshop data from the check-in; the target email is passed
     * separately and may differ from the check-in's own email.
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
