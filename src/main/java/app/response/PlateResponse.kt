/*
 * Reads vehicle plate records from JSON and converts lists of them into Plate entities through the
 * companion's toPlates. Every field is nullable. During conversion, missing strings become empty
 * text and missing flags become false. Brand and model are merged into one display string instead
 * of being passed separately.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Plate
import java.util.Locale

/**
 * When an instance is built in code without pendingInspection, that property takes the value given
 * for alert, so passing alert true alone also sets pendingInspection true.
 */
class PlateResponse(
    @SerializedName(Keys.Plate) val plate: String? = null,
    @SerializedName(Keys.Description) val description: String? = null,
    @SerializedName(Keys.Available) val available: String? = null,
    @SerializedName(Keys.Alert) val alert: Boolean? = false,
    @SerializedName(Keys.Brand) val brand: String? = null,
    @SerializedName(Keys.Model) val model: String? = null,
    @SerializedName(Keys.PolicyNumber) val policyNumber: String? = null,
    @SerializedName(Keys.ProductCode) val productCode: String? = null,
    @SerializedName(Keys.CoverageDate) val coverageDate: String? = null,
    @SerializedName(Keys.Holder) val holder: String? = null,
    @SerializedName(Keys.PendingInspection) val pendingInspection: Boolean? = alert
){
    companion object {
        fun toPlates(responses: List<PlateResponse>): List<Plate> = responses.map {
            // Brand and model are each lowercased and then capitalised with the default locale,
            // and the two are joined by a space. A null part prints as null, so TOYOTA and COROLLA
            // give Toyota Corolla, while TOYOTA with a missing model gives Toyota null.
            Plate(it.plate ?: "", it.description ?: "", it.available ?: "", it.alert ?: false,
                "${it.brand?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault())} ${it.model?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault())}",
                it.policyNumber ?: "", it.productCode ?: "", it.coverageDate ?: "", it.holder ?: "", it.pendingInspection ?: false)
        }
    }

    object Keys {
        const val Plate = "placa"
        const val Description = "descripcion"
        const val Available = "disponible"
        const val Alert = "alerta"
        const val Brand = "marca"
        const val Model = "modelo"
        const val PolicyNumber = "numeroPoliza"
        const val ProductCode = "codigoProducto"
        const val CoverageDate = "fechaCobertura"
        const val Holder = "titular"
        const val PendingInspection = "inspeccionPendiente"
    }
}
