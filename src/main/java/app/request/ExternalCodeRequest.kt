/*
 * Wraps one external code that Gson serializes under the annotated key.
 */
package app.request

import com.google.gson.annotations.SerializedName

class ExternalCodeRequest(
    @SerializedName("codigoExterno")
    private val externalCode: String
)
