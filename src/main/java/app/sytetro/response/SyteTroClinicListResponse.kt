/*
 * Carries one page of clinic results and maps it to SyteTroClinicList, copying the paging counters
 * unchanged.
 */
package app.sytetro.response

import app.sytetro.clinic.SyteTroClinicList
import com.google.gson.annotations.SerializedName

data class SyteTroClinicListResponse(
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("porPagina")
    var perPage: Int = 0,
    @SerializedName("paginaActual")
    var currentPage: Int = 0,
    @SerializedName("ultimaPagina")
    var lastPage: Int = 0,
    @SerializedName("clinicas")
    var clinics: List<SyteTroClinicResponse> = emptyList(),
) {
    /**
     * Each clinic receives the overall total, so every SyteTroClinic carries the same count; an
     * empty clinics list gives an empty syteTroList.
     */
    fun toDomain(): SyteTroClinicList {
        return SyteTroClinicList(
            total = total,
            perPage = perPage,
            currentPage = currentPage,
            lastPage = lastPage,
            syteTroList = clinics.map { clinic -> clinic.toDomain(total) },
        )
    }
}
