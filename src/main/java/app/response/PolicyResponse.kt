/*
 * Maps a Gson-parsed policy object into the Policy entity. Nested insured, document, vehicle and
 * banner responses are converted by their own mappers, while missing scalar fields are replaced
 * with display placeholders or default flags, so Policy gets non-null values for most of its
 * arguments.
 */
package app.response

import app.insurance.banner.BannerResponse
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Document
import com.seldetra.entities.Policy
import com.seldetra.entities.Vehicle
import com.seldetra.entities.insurancedomi.BannerData
import java.util.Locale

data class PolicyResponse(
    @SerializedName("numeroPoliza")
    val number: String?,
    @SerializedName("vigencia")
    val date: String?,
    @SerializedName("contratante")
    val manager: String,
    @SerializedName("responsable")
    val responsible: String?,
    @SerializedName("asegurados")
    val insuredList: List<InsuredResponse>,
    @SerializedName("documentos")
    val documents: List<DocumentResponse>,
    @SerializedName("vehicular")
    val vehicular: VehicleResponse?,
    @SerializedName("gas")
    val gas: String?,
    @SerializedName("idPoliza")
    val idPolicy: String?,
    @SerializedName("intermediario")
    val intermediary: String?,
    @SerializedName("indicadorDocumentoDescarga")
    val indicatorDownload : Boolean?,
    @SerializedName("annoPagoPrimas")
    val yearPay: String?,
    @SerializedName("direccion")
    val address: String?,
    @SerializedName("mostrarBanner")
    val showBanner: Boolean?,
    @SerializedName("banner")
    val banner: BannerResponse?
) {

    /**
     * Policy is built positionally, so each local must stay in the constructor's argument order;
     * responsible is passed after indicatorDownload, not next to manager, and intermediary becomes
     * empty when missing.
     */
    fun toPolicy(): Policy {
        // A missing number or validity date shows as the placeholder "- -".
        val policyNumber: String = this.number ?: "- -"
        val date: String = this.date ?: "- -"
        // Removes each pair of adjacent spaces, left to right without overlap: "ANA  PEREZ"
        // becomes "ANAPEREZ", while three spaces collapse to one.
        val manager: String = this.manager.replace("  ", "")
        val insured = insuredList.map { it.toInsured() }
        // A document with no show flag is visible, and a missing title or url becomes empty; with
        // the device locale, a title of "POLIZA SOAT" becomes "Poliza soat".
        val documents: List<Document> = documents.map {
            // Lower-cased title with its first letter capitalized
            Document(it.title.orEmpty().lowercase(Locale.getDefault())
                .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() },
                it.url.orEmpty(), it.show ?: true)
        }
        val responsible: String? = this.responsible
        val vehicular: Vehicle? = this.vehicular?.toVehicle()
        val gas: String? = this.gas
        // A missing id becomes empty, not a placeholder like the text fields above.
        val idPolicy: String = this.idPolicy ?: ""
        val intermediary: String? = this.intermediary
        // Download stays enabled unless the server sends false explicitly.
        val indicatorDownload : Boolean = this.indicatorDownload ?: true
        val yearPay : String = this.yearPay ?: "- -"
        // Address falls back to "--" with no inner space, unlike the "- -" used for number, date
        // and year.
        val address : String = this.address ?: "--"
        // The banner is hidden unless the server sends true explicitly.
        val showBanner : Boolean = this.showBanner ?: false
        val banner : BannerData? = this.banner?.toBannerData()
        return Policy(
            policyNumber,
            date,
            manager,
            insured,
            documents,
            vehicular,
            gas,
            idPolicy,
            intermediary.orEmpty(),
            indicatorDownload,
            responsible,
            yearPay,
            address,
            showBanner,
            banner
        )
    }
}
