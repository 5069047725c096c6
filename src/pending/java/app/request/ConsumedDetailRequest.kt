package app.request

/**
 * Every field is optional and null by default; dates are plain strings.
 */
data class ConsumedDetailRequest(
    @field:u.i.d.y.b("idProvider")
    var providerId: Int? = null,
    @field:u.i.d.y.b("proposalId")
    var proposalId: String? = null,
    @field:u.i.d.y.b("tripsId")
    var tripsId: String? = null,
    @field:u.i.d.y.b("idClient")
    var clientId: String? = null,
    @field:u.i.d.y.b("fechaInicio")
    var startDate: String? = null,
    @field:u.i.d.y.b("fechaFin")
    var endDate: String? = null
)
