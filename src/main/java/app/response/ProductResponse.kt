/*
 * Receives a product or policy record parsed by Gson, where any field may be absent, and flattens
 * it into a Product through toProduct. The caller's group code picks the insurance type and the
 * group value, except that "APP_VID" defers to the record's business type. Nested pay-per-km data,
 * when present, supplies vehicle details, the displayed description and a flag.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance

/**
 * The name property is filled from either the "nombreProducto" or the "descripcionProducto" JSON
 * key.
 */
data class ProductResponse(
    @SerializedName("codigoProducto")
    var code: String? = null,
    @SerializedName("fechaInicioVigencia")
    var startDate: String? = null,
    @SerializedName("fechaFinVigencia")
    var endDate: String? = null,
    @SerializedName("estado")
    var state: String? = null,
    @SerializedName(value = "nombreProducto", alternate = ["descripcionProducto"])
    var name: String? = null,
    @SerializedName("imageUrl")
    var url: String? = null,
    @SerializedName("numeroPoliza")
    var policyNumber: String? = null,
    @SerializedName("codigoVinculacion")
    var bondingCode: Long? = null,
    @SerializedName("core")
    var core: String? = null,
    @SerializedName("tipoNegocio")
    var businessType: String? = null,
    @SerializedName("codigoCliente")
    var clientCode: Long? = null,
    @SerializedName("mostrarAlerta")
    var showAlert: Boolean? = null,
    @SerializedName("idProducto")
    var id: Int? = null,
    @SerializedName("descripcion")
    var description: String? = null,
    @SerializedName("numeroCertificado")
    var certificateNumber: String? = null,
    @SerializedName("inspeccionPendiente")
    var pendingInspection: Boolean ?= null,
    @SerializedName("pxkm")
    var paymentKm: PaymentKmResponse? = null,
    @SerializedName("codigoCompania")
    var companyCode: String? = null,
    @SerializedName("sistemaOrigen")
    var originSystem: String? = null,
    @SerializedName("idPoliza")
    var policyId: String? = null,
    @SerializedName("indicadorProximoVencer")
    var expireSoon: Boolean? = null,
    @SerializedName("esResponsablePago")
    var isResponsiblePay: Boolean? = null,
    @SerializedName("indicadorVerPagosNoCNT")
    var seePaymentNoCNTIndicator: Boolean? = null,
    @SerializedName("logoProducto")
    var iconProduct: String? = null
){
    // Only the first seven TypeInsurance constants are searched, in declaration order, for a code
    // equal to the chosen key, and no match falls back to HEALTH: groupCode "APP_VID" with a null
    // businessType gives HEALTH and an empty group. With pay-per-km data the description becomes
    // "brand model - description". Dashes are stripped from the certificate number before toInt,
    // so "12-345" becomes 12345, while non-digit or oversized text throws NumberFormatException,
    // as providerId does too. Arguments are positional and must match Product's constructor order.
    fun toProduct(groupCode: String): Product = Product(
        this.code.orEmpty(),
        TypeInsurance.values().take(7).firstOrNull { it.code ==  if(groupCode == "APP_VID") businessType else groupCode }?: TypeInsurance.HEALTH,
        if(groupCode == "APP_VID") businessType?: ""  else groupCode,
        this.state?: "",
        this.name?: "",
        this.url?: "",
        this.startDate?: "",
        this.endDate?: "",
        this.policyNumber?: "",
        this.bondingCode?: 0,
        this.core?: "",
        this.businessType?: "",
        this.clientCode?: 0,
        this.showAlert?: false,
        this.id?: 0,
        if(this.paymentKm != null) "${this.paymentKm?.brand} ${this.paymentKm?.model} - ${this.description}" else this.description?: "",
        this.certificateNumber?.trim()?.replace("-","")?.toInt() ?: 0,
        this.paymentKm?.brand ?: "",
        this.paymentKm?.model ?: "",
        this.paymentKm?.proposalId ?: "",
        this.paymentKm?.providerId?.toInt() ?: 0,
        this.paymentKm?.apiKey?: "",
        this.paymentKm?.imei?: "",
        this.paymentKm != null,
        this.pendingInspection?: false,
        this.policyId?: "",
        this.originSystem?: "",
        this.companyCode?: "",
        this.expireSoon?: false,
        this.isResponsiblePay?: false,
        false,
        this.seePaymentNoCNTIndicator?: false,
        this.iconProduct?: ""
    )
}
