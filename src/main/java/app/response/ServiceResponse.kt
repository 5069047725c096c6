/*
 * Maps one service entry from JSON into the Service entity, filling nulls with "" or false.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R
import app.ui.icons.InsuranceIconMap

data class ServiceResponse(
    @SerializedName("id") val code: String? = null,
    @SerializedName("nombre") val name: String? = null,
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName(value = "imageUrl", alternate = ["imagenUrl"]) val iconUrl: String? = null,
    @SerializedName("tipo") val type: String? = null,
    @SerializedName("esNuevoServicio") val isNew: Boolean? = null
) {
    /**
     * The icon is resolved from the service code, not from iconUrl, and code "101" always gets the
     * fixed name "Doctor en línea" in place of the received name.
     */
    fun toService(): Service = Service(code.orEmpty(), InsuranceIconMap.resolveIcon(code.orEmpty(), R.drawable.ui_kit_vector_health),
        if (code == "101") "Doctor en línea" else name.orEmpty(), description.orEmpty(), type ?: "", isNew ?: false)
}
