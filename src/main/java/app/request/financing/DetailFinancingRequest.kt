/*
 * Holds nullable policy and payer fields that Gson writes under the annotated keys. Gson leaves a
 * null field out of the JSON unless serializeNulls is set.
 */
package app.request.financing

import com.google.gson.annotations.SerializedName

data class DetailFinancingRequest(
    @SerializedName("codigoExterno")
    private val externalCode: String?,
    @SerializedName("codigoCompania")
    private val companyCode: String?,
    @SerializedName("codigoProducto")
    private val productCode: String?,
    @SerializedName("numeroPoliza")
    private val policyNumber: Long?,
    @SerializedName("esResponsablePago")
    private val isResponsible: Boolean?,
    @SerializedName("sistemaOrigen")
    private val originSystem: String?,
    @SerializedName("fechaFinVigenciaPoliza")
    private val dateEnd: String?,
    @SerializedName("fechaInicioVigenciaPoliza")
    private val dataStart: String?,
) {
    /**
     * The no-argument form fills every field in parameter order with "", 0 or false, not null, so
     * Gson writes each key. For example, policyNumber becomes 0 and isResponsible becomes false.
     */
    constructor(): this("","", "", 0, false, "", "", "")
}
