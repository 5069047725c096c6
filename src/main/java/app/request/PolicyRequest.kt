/*
 * A plain class rather than a data class, so it gets no generated equals, hashCode or toString.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * The fields are private but still serialized, because Gson reads fields by reflection regardless
 * of visibility; each defaults to an empty string.
 */
class PolicyRequest(
    @SerializedName("numeroPoliza")
    private val policyNumber: String = "",
    @SerializedName("codigoExterno")
    private val userCode: String = "",
    @SerializedName("fechaInicioVigencia")
    private var statDate: String = "",
    @SerializedName("fechaFinVigencia")
    private var endDate: String = "",
    @SerializedName("codigoProducto")
    private var codeProduct: String = ""
)
