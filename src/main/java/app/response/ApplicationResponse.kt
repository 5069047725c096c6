/*
 * Holds an app configuration payload about update prompts and maintenance state, and turns it into
 * the domain ParameterApp. Every field is nullable, so a partial response still deserializes.
 * toParameterApp is the one place where missing values get their defaults.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ParameterApp

data class ApplicationResponse(
    @SerializedName("actualizar")
    val isForUpdate: Boolean? = null,
    @SerializedName("forzar")
    val isUpdateForced: Boolean? = null,
    @SerializedName("estaMantenimiento")
    val isMaintenance: Boolean? = null,
    @SerializedName("urlApp")
    val urlApp: String? = null,
    @SerializedName("titulo")
    val popupUpdateTitle: String? = null,
    @SerializedName("tituloTwo")
    val popupUpdateTitleColor: String? = null,
    @SerializedName("mensaje")
    val popupUpdateDescription: String? = null,
    @SerializedName("tituloBotonActualizar")
    val popupUpdateButton: String? = null,
    @SerializedName("tituloBotonNoActualizar")
    val popupCancelButton: String? = null,
    @SerializedName("tituloMantenimiento1")
    val titleMaintenanceFirst: String? = null,
    @SerializedName("tituloMantenimiento2")
    val titleMaintenanceSecond: String? = null,
    @SerializedName("mensajeMantenimiento")
    val messageMaintenance: String? = null
) {
    /**
     * Builds ParameterApp by position, so the argument order must match its constructor. Missing
     * flags become false and missing texts become empty, except the title-colour field, which
     * falls back to a fixed non-empty literal.
     */
    fun toParameterApp() = ParameterApp(
        isForUpdate ?: false,
        isUpdateForced ?: false,
        isMaintenance ?: false,
        urlApp ?: "",
        popupUpdateTitle ?: "",
        popupUpdateTitleColor ?: "Seldetra",
        popupUpdateDescription ?: "",
        popupUpdateButton ?: "",
        popupCancelButton ?: "",
        titleMaintenanceFirst ?: "",
        titleMaintenanceSecond ?: "",
        messageMaintenance ?: ""
    )
}
