/*
 * Nullable order fields for JSON; amount and dues are strings, so numeric values are sent as text.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderRequest (
    @SerializedName("monto") val amount: String? = null,
    @SerializedName("cuotas") val dues: String? = null,
    @SerializedName("moneda") val currency: String? = null,
    @SerializedName("tipoCobro") val type: String? = null
)
