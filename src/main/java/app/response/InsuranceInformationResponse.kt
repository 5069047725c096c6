/*
 * Wraps the payment information object that Gson reads from the informacion_pagos key, or holds
 * null when that key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class InsuranceInformationResponse(
    @SerializedName("informacion_pagos")
    var paymentInformation: PaymentInformationResponse? = null
)
