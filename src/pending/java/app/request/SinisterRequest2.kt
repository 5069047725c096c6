package app.request

/**
 * All fields are nullable vars defaulting to null, so callers can fill them one at a time after
 * construction; dates are plain strings with no format check here.
 */
class SinisterRequest2(
    @field:u.i.d.y.b("codidoWorkshop")
    var workshopCode: String? = null,
    @field:u.i.d.y.b("descripcionWorkshop")
    var workshopDescription: String? = null,
    @field:u.i.d.y.b("codigoSede")
    var establishmentCode: String? = null,
    @field:u.i.d.y.b("sede")
    var establishmentName: String? = null,
    @field:u.i.d.y.b("telefono")
    var phone: String? = null,
    @field:u.i.d.y.b("correoContacto")
    var email: String? = null,
    @field:u.i.d.y.b("numeroSiniestro")
    var sinisterNumber: String? = null,
    @field:u.i.d.y.b("fechaSiniestro")
    var sinisterDate: String? = null,
    @field:u.i.d.y.b("fechaOcurrencia")
    var startDate: String? = null,
    @field:u.i.d.y.b("placa")
    var plateNumber: String? = null,
    @field:u.i.d.y.b("marca")
    var brand: String? = null,
    @field:u.i.d.y.b("modelo")
    var model: String? = null
)
