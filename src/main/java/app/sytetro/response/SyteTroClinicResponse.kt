/*
 * Maps one clinic from JSON to SyteTroClinic, turning missing text fields into empty strings.
 */
package app.sytetro.response

import app.sytetro.clinic.SyteTroClinic
import app.sytetro.clinic.SyteTroPhone
import com.google.gson.annotations.SerializedName

data class SyteTroClinicResponse(
    @SerializedName("id")
    var idClinic: String? = null,
    @SerializedName("nombre")
    var name: String?= null,
    @SerializedName("distrito")
    var district: String?= null,
    @SerializedName("direccion")
    var address: String?= null,
    @SerializedName("telefono")
    var phone: SyteTroPhoneResponse? = null,
) {
    /**
     * total comes from the enclosing list response. The phone object and its number must both be
     * present: the !! on number throws NullPointerException when either is missing, while a
     * missing description stays null.
     */
    fun toDomain(total: Int): SyteTroClinic {
        return SyteTroClinic(
            idClinic = idClinic.orEmpty(),
            name = name.orEmpty(),
            district = district.orEmpty(),
            address = address.orEmpty(),
            phone = SyteTroPhone(description = phone?.description, number = phone?.number!!),
            total = total
        )
    }
}
