/*
 * Maps the policy summary payload into a PolicySummary. Each policy entry goes through
 * PolicyResponse.toModel, and every other field is copied across with absent values replaced by
 * defaults.
 */
package app.insurance.response

import app.policy2.PolicyProduct
import app.policy2.PolicySummary
import com.google.gson.annotations.SerializedName

/**
 * Every field is private and nullable, so toModel is the only way to read this data.
 */
data class InsuranceDetailResponse(
  @SerializedName("polizas") private var policies: List<PolicyResponse>? = null,
  @SerializedName("gruposAdquiridos") private var acquiredGroups: List<String>? = null,
  @SerializedName("cantidadPolizasTotal") private var totalPolicyAmount: String? = null,
  @SerializedName("cantidadPolizasxVencer") private var policyAmountExpire: String? = null,
  @SerializedName("totalPolizas") private var totalPolicies: String? = null,
  @SerializedName("colorTotalPolizas") private var colorTotalPolicies: String? = null,
  @SerializedName("estadoPolizas") private var statePolicies: String? = null,
  @SerializedName("colorEstadoPolizas") private var colorStatePolicies: String? = null,
  @SerializedName("fechaMinimaProximaVencer") private var dateExpire: String? = null,
  @SerializedName("nombreProductoMinimoProximoVencer") private var productExpire: String? = null,
  @SerializedName("grupoMinimoProximoPorVencer") private var groupExpire: String? = null,
  @SerializedName("numeroPolizaMinimoProximoVencer") private var numberPolicyExpire: String? = null,
  @SerializedName("esResponsablePago") private var responsiblePayment: Boolean? = null,
  @SerializedName("backgroundEstadoPolizas") private var backgroundColor: String? = null
) {
  
  /**
   * Policies are converted in their original order into a new ArrayList, and a missing list gives
   * an empty one. Count fields such as cantidadPolizasTotal stay strings, so no number parsing
   * happens here. A missing responsible-payment value defaults to true, unlike the policy-level
   * flag in PolicyResponse, which defaults to false.
   */
  fun toModel() = PolicySummary(
    policies = arrayListOf<PolicyProduct>().apply { policies?.forEach { add(it.toModel()) } },
    acquiredGroups = acquiredGroups.orEmpty(),
    totalPolicyAmount = totalPolicyAmount.orEmpty(),
    policyAmountExpire = policyAmountExpire.orEmpty(),
    totalPolicies = totalPolicies.orEmpty(),
    colorTotalPolicies = colorTotalPolicies.orEmpty(),
    statePolicies = statePolicies.orEmpty(),
    colorStatePolicies = colorStatePolicies.orEmpty(),
    dateExpire = dateExpire.orEmpty(),
    productExpire = productExpire.orEmpty(),
    groupExpire = groupExpire.orEmpty(),
    numberPolicyExpire = numberPolicyExpire.orEmpty(),
    flag = responsiblePayment ?: true,
    colorBackground = backgroundColor.orEmpty()
  )
}
