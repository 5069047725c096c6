/*
 * Navigation option (valor, vista) that toCoverageFlex turns into ParamNavigationFlex.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class PaymentOption {
    @SerializedName("valor")
    var value: String? = null

    @SerializedName("vista")
    var view: String? = null
}
