/*
 * Maps a user-profile payload with Spanish JSON keys into the Profile entity, replacing every null
 * string with an empty one. The department, province and district codes each become a Region built
 * from the id alone, and their descriptions go to separate Profile fields. The road type becomes a
 * Via built from its code alone.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Profile
import com.seldetra.entities.Region
import com.seldetra.entities.Via
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The properties default to empty strings but stay nullable, because an explicit JSON null can
 * still be written into them. For that reason toProfile guards each one with ?:.
 */
data class ProfileResponse(
    @SerializedName("email") var email: String? = "",
    @SerializedName("celular") var cellPhone: String? = "",
    @SerializedName("nombre") var name: String? = "",
    @SerializedName("apeparterno") var apeparterno: String? = "",
    @SerializedName("apematerno") var apematerno: String? = "",
    @SerializedName("fechaNacimiento") var birthday: String? = "",
    @SerializedName("direccion") var address: String? = "",
    @SerializedName("tipoVia") var typeVia: String? = "",
    @SerializedName("codigoPais") var countryCode: String? = "",
    @SerializedName("codigoDepartamento") var codeDepartment: String? = "",
    @SerializedName("descripcionDepartamento") var descriptionDepartment: String? = "",
    @SerializedName("codigoProvincia") var codeProvince: String? = "",
    @SerializedName("descripcionProvincia") var descriptionProvince: String? = "",
    @SerializedName("codigoDistrito") var codeDistrict: String? = "",
    @SerializedName("descripcionDistrito") var descriptionDistrict: String? = "",
    @SerializedName("codigoDireccion") var codeAddress: String? = "",
    @SerializedName("codigoMail") var codeEmail: String? = "",
    @SerializedName("codigoCelular") var codeCellPhone: String? = "",
    @SerializedName("codigoTelefonoFijo") var codePhone: String? = ""
) {

    fun toProfile(): Profile {
        // The birthday arrives as dd/MM/yyyy, unlike the yyyy-MM-dd date used for trip history.
        // A null or empty birthday falls back to the current time; any other text must parse
        // or ParseException is thrown.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
        // The phone codes shift names here: codeCellPhone fills Profile.codePhone, and codePhone,
        // read from codigoTelefonoFijo, fills codeTelephone.
        return Profile(
            email = this.email ?: "",
            phone = this.cellPhone ?: "",
            name = this.name ?: "",
            lastName = this.apeparterno ?: "",
            lastMotherName = this.apematerno ?: "",
            birthday = this.birthday?.takeIf { it.isNotEmpty() }?.let {
                // For example, "05/03/1990" parses to 5 March 1990 at midnight in the default time
                // zone.
                sdf.parse(it)
            } ?: Calendar.getInstance().time,
            address = this.address ?: "",
            typeVia = Via(
                code = this.typeVia ?: ""
            ),
            countryCode = this.countryCode ?: "",
            department = Region(
                id = this.codeDepartment ?: ""
            ),
            descriptionDepartment = this.descriptionDepartment ?: "",
            province = Region(
                id = this.codeProvince ?: ""
            ),
            descriptionProvince = this.descriptionProvince ?: "",
            district = Region(
                id = this.codeDistrict ?: ""
            ),
            descriptionDistrict = this.descriptionDistrict ?: "",
            codeAddress = this.codeAddress ?: "",
            codeEmail = this.codeEmail ?: "",
            codePhone = this.codeCellPhone ?: "",
            codeTelephone = this.codePhone ?: ""
        )
    }
}
