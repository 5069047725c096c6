package app.request

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class and its first fields are private, so they are read only through Gson's
 * reflection. Unset ones are sent as "". The policy detail fields after codeProduct stay null
 * unless set, and default Gson output then omits them.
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
    private var codeProduct: String = "",
    @SerializedName("codigoCompania")
    private val companyCode: String? = null,
    @SerializedName("idPoliza")
    private val policyId: String? = null,
    @SerializedName("sistemaOrigen")
    private val originSystem: String? = null,
    @SerializedName("codigoCliente")
    var clientCode: Long? = null,
    @SerializedName("tipoNegocio")
    var businessType: String? = null,
    @SerializedName("codigoVinculacion")
    var bondingCode: Long? = null,
    @SerializedName("core")
    var core: String? = null,
    @SerializedName("grupo")
    var group: String? = null,
    @SerializedName("numeroCertificado")
    var certificateNumber: Int? = null,
    @SerializedName("proposalId")
    var proposalId: String? = null,
    @SerializedName("esPxK")
    var isPkm: Boolean? = null
)
