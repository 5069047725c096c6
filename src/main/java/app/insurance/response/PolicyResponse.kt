/*
 * Maps one policy entry of the summary payload into a PolicyProduct.
 */
package app.insurance.response

import app.policy2.PolicyProduct
import com.google.gson.annotations.SerializedName

class PolicyResponse {
  @SerializedName("codigoProducto") private var productCode: String? = null
  @SerializedName("numeroPoliza") private var policyNumber: String? = null
  @SerializedName("grupo") private var group: String? = null
  @SerializedName("indicadorVerPagosNoCNT") private var showPayments: Boolean? = null
  
  /**
   * Absent text becomes the empty string, and an absent payment-view indicator becomes false.
   */
  fun toModel() = PolicyProduct(
    codeProduct = productCode.orEmpty(),
    numberPolicies = policyNumber.orEmpty(),
    group = group.orEmpty(),
    flag = showPayments ?: false
  )
}
