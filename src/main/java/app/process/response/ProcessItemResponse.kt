/*
 * Maps one process entry, read from JSON with Spanish keys, into a ProcessItem; each missing
 * string becomes empty, and the service code is resolved to a ServiceProcess constant.
 */
package app.process.response

import app.model.ProcessItem
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ServiceProcess

data class ProcessItemResponse(
    @SerializedName("tipo")
    val type: String? = null,

    @SerializedName("imagen")
    val urlImage: String? = null,

    @SerializedName("titulo")
    val title: String? = null,

    @SerializedName("texto")
    val subtitle: String? = null,

    @SerializedName("boton")
    val buttonName: String? = null,

    @SerializedName("servicio")
    val service: String? = null,

    @SerializedName("tipoPoliza")
    val policyType: String? = null,
) {
    /**
     * "tipo" becomes type, and "tipoPoliza" becomes policyType.
     */
    fun toDomain(): ProcessItem {
        // The service is found by comparing the raw code with each ServiceProcess.code in
        // declaration order, so the first match wins; a null code compares as an empty string, and
        // no match falls back to REFUND.
        return ProcessItem(
            title = title.orEmpty(),
            subtitle = subtitle.orEmpty(),
            imageUrl = urlImage.orEmpty(),
            buttonName = buttonName.orEmpty(),
            service = ServiceProcess.values().firstOrNull { service.orEmpty() == it.code }
                ?: ServiceProcess.REFUND,
            policyType = policyType.orEmpty(),
            type = type.orEmpty()
        )
    }
}
