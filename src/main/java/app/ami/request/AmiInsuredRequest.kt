/*
 * Gson body that describes an insured person under Spanish JSON keys. Height, weight and birth
 * date are sent as strings, so any formatting happens before construction.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * Callers that omit marital status get "Soltero". Callers that omit phone, district, province or
 * department get empty strings. Gson then writes these values under their keys like any other
 * field. Every other field must be passed explicitly.
 */
data class AmiInsuredRequest(
    @SerializedName("nombres")
    val name: String,
    @SerializedName("tipoDocumento")
    val documentType: String,
    @SerializedName("numeroDocumento")
    val documentNumber: String,
    @SerializedName("fechaNacimiento")
    val birthDate: String,
    @SerializedName("sexo")
    val gender: String,
    @SerializedName("estadoCivil")
    val maritalStatus: String = "Soltero",
    @SerializedName("estatura")
    val height: String,
    @SerializedName("peso")
    val weight: String,
    @SerializedName("telefono")
    val phone: String = "",
    @SerializedName("celular")
    val cellphone: String,
    @SerializedName("correo")
    val email: String,
    @SerializedName("direccion")
    val address: String,
    @SerializedName("parentesco")
    val familyBond: String,
    @SerializedName("distrito")
    val district: String = "",
    @SerializedName("provincia")
    val province: String = "",
    @SerializedName("departamento")
    val department: String = ""
)
