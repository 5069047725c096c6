package app.request.externalcode

import com.google.gson.annotations.SerializedName

/**
 * Non-null, so codigoExterno is always sent; the financing requests reuse this key.
 */
data class ExternalCodeRequest(
    @SerializedName("codigoExterno")
    private val externalCode: String
)
