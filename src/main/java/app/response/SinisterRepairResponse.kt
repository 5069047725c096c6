/*
 * Reads one repair step of a claim from JSON and turns it into a SinisterRepair entity. The step
 * number, title, description and state inherited from StepResponse are combined with workshop,
 * branch, date, image and text fields. toSinisterRepair replaces each missing value with a
 * fallback, so the entity it builds holds no nulls.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.sinister.SinisterInfo
import com.seldetra.entities.sinister.SinisterRepair
import com.seldetra.entities.sinister.SinisterRepairImage
import com.seldetra.entities.sinister.SinisterState

/**
 * Properties are private, so code outside the class reaches them only through toSinisterRepair.
 * stepNumber, title, description and state are not declared here and come from StepResponse.
 */
class SinisterRepairResponse(
    @SerializedName("codigoTaller")
    private var workshopCode: String? = null,
    @SerializedName("descripcionTaller")
    private var workshopDescription: String? = null,
    @SerializedName("codigoSede")
    private var establishmentCode: String? = null,
    @SerializedName("descripcionSede")
    private var establishmentDescription: String? = null,
    @SerializedName("telefonoSede")
    private var establishmentPhone: String? = null,
    @SerializedName("fechaEstimadaEntrega")
    private var estimatedDeliveryDate: String? = null,
    @SerializedName("fechaInicioReparacion")
    private var repairStartDate: String? = null,
    @SerializedName("fechaFinReparacion")
    private var repairEndDate: String? = null,
    @SerializedName("listaImagenes")
    private var images: List<DocumentTypeResponse>? = null,
    @SerializedName("textos")
    private val texts: SinisterResponse? = null,
) : StepResponse() {

    fun toSinisterRepair(): SinisterRepair {
        // The state text is compared with each SinisterState label. A null state is compared as an
        // empty label, and any label with no match yields FINALIZED.
        return SinisterRepair(
            stepNumber ?: 0,
            title ?: "",
            description ?: "",
            (state ?: "").let { label -> SinisterState.values().find { it.label == label } }
                ?: SinisterState.FINALIZED,
            workshopCode ?: "",
            workshopDescription ?: "",
            establishmentCode ?: "",
            establishmentDescription ?: "",
            establishmentPhone ?: "",
            estimatedDeliveryDate ?: "",
            repairStartDate ?: "",
            repairEndDate ?: "",
            (images ?: mutableListOf()).map {
                // Each image document becomes a SinisterRepairImage of type code, type description
                // and URL, with empty strings for missing parts. A null image list gives no
                // images.
                SinisterRepairImage(
                    it.documentTypeCode ?: "",
                    it.documentTypeDescription ?: "",
                    it.url ?: ""
                )
            },
            texts?.toSinisterInfo() ?: SinisterInfo()
        )
    }

}
