/*
 * Gson target for one insured person's health detail, grouping status, product and affiliate
 * sub-objects. When their keys are absent, period defaults to "6" and healthId to empty.
 */
package app.response

import com.google.gson.annotations.SerializedName

class InsuredDetail {
    @SerializedName("idSeldetraSalud")
    var healthId: String = ""
    @SerializedName("estado")
    var status: StatusRefundResponse? = null
    @SerializedName("periodo")
    var period: String = "6"
    @SerializedName("producto")
    var product: ProductsRefundResponse? = null
    @SerializedName("asegurado")
    var insured: AffiliateRefundResponse? = null
}
