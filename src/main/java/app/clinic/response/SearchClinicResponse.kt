/*
 * Wraps a list of clinic records from JSON together with a total and a page count.
 */
package app.clinic.response

import app.model.Pagination
import com.seldetra.entities.Clinic
import com.google.gson.annotations.SerializedName

data class SearchClinicResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("paginas")
    val pages: Int,
    @SerializedName("clinicas")
    val clinics: List<ClinicResponse>?
) {
    /**
     * Converts each clinic in server order and pairs the list with Pagination(total, pages). A
     * null clinic list yields an empty list, not an error.
     */
    fun toClinicsAndPage(): Pair<List<Clinic>, Pagination> {
        val clinics = mutableListOf<Clinic>()
        this.clinics?.forEach { clinic ->
            clinics.add(clinic.toClinic())
        }
        return Pair(
            clinics,
            Pagination(total, pages)
        )
    }
}
