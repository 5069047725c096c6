/*
 * Gson model of a payment method's state reply, converted into the wider domain PaymentMethod by
 * filling in defaults for the fields the reply lacks.
 */
package payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.payment.PaymentMethod

import java.util.Calendar

data class PaymentMethodStateResponse(
    @SerializedName("codigo") val code: String? = null,
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("numeroAutorizacion") val authorizationNumber: Int? = null,
    @SerializedName("numeroPagoFacil") val payEasyNumber: Int? = null,
    @SerializedName("numeroTarjeta") val cardNumber: String? = null,
    @SerializedName("operador") val operator: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
) {
    /**
     * Only card number, operator, image URL and easy-pay number come from the reply: the operator
     * becomes cardCode, null strings become empty, a null easy-pay number becomes 0, and all other
     * text fields are blank.
     */
    fun toPaymentMethod(): PaymentMethod {
        // creationDate is the device clock at conversion time rather than a server value, so two
        // calls give different dates, and policyList starts as a new empty list.
        return PaymentMethod(
            cardNumber = cardNumber.orEmpty(),
            cardCode = operator.orEmpty(),
            cardId = "",
            cardImage = imageUrl.orEmpty(),
            expirationDate = "",
            titularName = "",
            titularLastName = "",
            easyPayNumber = payEasyNumber ?: 0,
            financialEntityCode = "",
            titularType = "",
            financialEntity = "",
            mediumPaymentType = "",
            creationDate = Calendar.getInstance().time,
            clientCode = "",
            externalCode = "",
            averageCurrentPayment = "",
            policyList = arrayListOf()
        )
    }
}
