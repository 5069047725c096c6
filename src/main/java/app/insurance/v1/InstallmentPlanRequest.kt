/*
 * Gson body for a quotation's installment plan; "numeroCuotas" is an Int, so it serializes as a
 * JSON number, the rest as strings.
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class InstallmentPlanRequest(
    @SerializedName("cotizacionId") private var quotationId: String,
    @SerializedName("numeroCuotas") private var numberDues: Int,
    @SerializedName("planId") private var planId: String,
    @SerializedName("moneda") private var coin:String)
