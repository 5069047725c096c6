/*
 * Top-level financing plan payload. Scalar fields default to empty strings or zero. The nested
 * blocks for currency, current plan, payment progress, installment range and banner default to
 * null, so callers must handle an absent block as null rather than an empty object.
 */
package api.financing

import com.google.gson.annotations.SerializedName

class FinancingPlanResponse(
    @SerializedName("anio") val year: String? = "",
    @SerializedName("icono") val icon: String? = "",
    @SerializedName("codigoPlan") val planCode: String? = "",
    @SerializedName("tipoFinanciamiento") val financingType: String? = "",
    @SerializedName("numeroAutorizacion") val authorizationNumber: Long? = 0L,
    @SerializedName("numeroCuotasVencidas") val overdueInstallments: Int? = 0,
    @SerializedName("montoPrimaPendiente") val pendingPremiumAmount: Double? = 0.0,
    @SerializedName("numeroCuotasResumen") val summaryInstallments: Int? = 0,
    @SerializedName("moneda") val currency: CurrencyPlanResponse? = null,
    @SerializedName("cuotasPagadas") val paidInstallments: Int? = 0,
    @SerializedName("planActual") val currentPlan: CurrentPlanResponse? = null,
    @SerializedName("avancePago") val paymentProgress: PaymentProgress? = null,
    @SerializedName("financiar") val financing: InstallmentRange? = null,
    @SerializedName("banner") val banner: BannerResponse? = null,
    @SerializedName("correo") val email: String? = ""
)
