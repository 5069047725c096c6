/*
 * Request body carrying a page number, serialized by Gson as "pagina".
 */
package app.clinic.preventive

import com.google.gson.annotations.SerializedName

data class SyteTroClinicListRequest(
    @SerializedName("pagina")
    private var page: Int,
)
