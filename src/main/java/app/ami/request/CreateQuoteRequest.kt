/*
 * Holds the body of a request that Gson writes as JSON, each field under the key given by its
 * SerializedName annotation, so Kotlin names can change without changing the JSON.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * The properties are private and have no getters, so Gson serialization, which reads fields by
 * reflection, is the only way their values get out.
 */
class CreateQuoteRequest(
    @SerializedName("ideCotizacion")
    private val quoteId: String,
    @SerializedName("idePlan")
    private val planId: Int,
    @SerializedName("numCuotaFinanciamiento")
    private val installments: Int,
    @SerializedName("asegurados")
    private val insuredList: List<InsuredDetailRequest>,
    @SerializedName("correo")
    private val email: String,
    @SerializedName("clienteIP")
    private val ipAddress: String,
)
