/*
 * Describes a workshop check-in: workshop, site, contact, incident and vehicle data, sent under
 * the JSON keys given by the annotations.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. As a plain
 * class, it has no generated equals or copy.
 */
class WorkshopCheckInRequest(
    @field:SerializedName("codidoWorkshop")
    var workshopCode: String? = null,
    @field:SerializedName("descripcionWorkshop")
    var workshopDescription: String? = null,
    @field:SerializedName("codigoSede")
    var establishmentCode: String? = null,
    @field:SerializedName("sede")
    var establishmentName: String? = null,
    @field:SerializedName("telefono")
    var phone: String? = null,
    @field:SerializedName("correoContacto")
    var email: String? = null,
    @field:SerializedName("numeroSiniestro")
    var sinisterNumber: String? = null,
    @field:SerializedName("fechaSiniestro")
    var sinisterDate: String? = null,
    @field:SerializedName("fechaOcurrencia")
    var startDate: String? = null,
    @field:SerializedName("placa")
    var plateNumber: String? = null,
    @field:SerializedName("marca")
    var brand: String? = null,
    @field:SerializedName("modelo")
    var model: String? = null
)
