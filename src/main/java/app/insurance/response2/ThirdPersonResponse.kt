/*
 * Maps a third-person record read by Gson onto an Insured that carries gender, contact details, an
 * address and three levels of location, each as a code and name pair. toInsured reads every field
 * except the two last-name fields, which it does not pass to the Insured.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ami.Insured

data class ThirdPersonResponse(
    @SerializedName("apePaterno")
    private val lastName: String?,

    @SerializedName("apeMaterno")
    private val mothersLastName: String?,

    @SerializedName("estCivil")
    private val maritalStatus: String?,

    @SerializedName("correo")
    private val email: String?,

    @SerializedName("telefono")
    private val phone: String?,

    @SerializedName("direc")
    private val address: String?,

    @SerializedName("codEstado")
    private val departmentCode: String?,

    @SerializedName("descEstado")
    private val departmentName: String?,

    @SerializedName("codCiudad")
    private val provinceCode: String?,

    @SerializedName("descCiudad")
    private val provinceName: String?,

    @SerializedName("codMunicipio")
    private val districtCode: String?,

    @SerializedName("descDistrito")
    private val districtName: String?,

    @SerializedName("sexo")
    private val gender: String?
) {

    /**
     * Each copied string becomes empty when null, except maritalStatus, which becomes "S". Insured
     * fields not named here take the constructor's default values.
     */
    fun toInsured(): Insured = Insured(
        gender = gender.orEmpty(),
        email = email.orEmpty(),
        phone = phone.orEmpty(),
        address = address.orEmpty(),
        departmentCode = departmentCode.orEmpty(),
        departmentName = departmentName.orEmpty(),
        provinceCode = provinceCode.orEmpty(),
        provinceName = provinceName.orEmpty(),
        districtCode = districtCode.orEmpty(),
        districtName = districtName.orEmpty(),
        maritalStatus = maritalStatus ?: "S"
    )
}
