/*
 * Holds nullable policy dates, pending amount, financing kind, currency, plan and installment
 * count that Gson writes under the annotated keys. A null value is dropped from the JSON by
 * default.
 */
package app.request.financing

import com.google.gson.annotations.SerializedName

/**
 * amountPending is a Double, so Gson writes it as a JSON number with a fractional part, such as
 * 0.0.
 */
data class FinancingSimulationRequest(
    @SerializedName("codigoExterno")
    private val externalCode: String?,
    @SerializedName("fechaFinVigenciaPoliza")
    private val endDatePolicy: String?,
    @SerializedName("fechaInicioVigenciaPoliza")
    private val startDatePolicy: String?,
    @SerializedName("montoPrimaPendiente")
    private val amountPending: Double?,
    @SerializedName("tipoFinanciamiento")
    private val kindFinancing: String?,
    @SerializedName("codigoMoneda")
    private val codeCurrency: String?,
    @SerializedName("codigoPlan")
    private val planCode: String?,
    @SerializedName("cantidadCuotas")
    private val quantityFee: Int?,
) {
    /**
     * The default instance has amountPending 0.0, quantityFee 0 and "" for every string field, so
     * all eight keys appear in the serialized body.
     */
    constructor(): this("","", "", 0.0, "", "", "", 0)
}
