/*
 * Gson body with InstallmentPlanRequest's four fields plus an "id" and a Boolean "indSeleccionar"
 * flag, which serializes as JSON true or false.
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class SelectInstallmentPlanRequest(
    @SerializedName("id") private var id: String,
    @SerializedName("cotizacionId") private var quotationId: String,
    @SerializedName("numeroCuotas") private var numberDues: Int,
    @SerializedName("planId") private var planId: String,
    @SerializedName("moneda") private var coin:String,
    @SerializedName("indSeleccionar") private var indSelected:Boolean
)
