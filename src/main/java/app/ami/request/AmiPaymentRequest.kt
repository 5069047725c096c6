/*
 * Gson body for the payment choice: the method, the number of dues and tea, all as strings.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class AmiPaymentRequest(
    @SerializedName("metodo")
    val method: String,
    @SerializedName("cuotas")
    val dues: String,
    @SerializedName("tea")
    val tea: String
)
