/*
 * Generic Gson request envelope pairing a nullable payload of type T with a required operation
 * name and three optional identifiers that default to null.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseRequest<T> (
    @SerializedName("payload") val payload: T?,
    @SerializedName("operation") val operation: String,
    @SerializedName("cardId") val cardId: String? = null,
    @SerializedName("codigoExterno") val externalCode: String? = null,
    @SerializedName("ideCotizacion") val quoteId: String? = null
)
