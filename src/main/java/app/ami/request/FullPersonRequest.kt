/*
 * Describes one person with split names, birth data, contact and address for a Gson request body,
 * each property renamed to its Spanish key. Location is given both as an ubigeo value and as code
 * and name pairs for department, province and district.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * All properties are immutable and required; unlike ContractorRequest, the name is split into
 * given name and two surnames.
 */
data class FullPersonRequest(
    @SerializedName("tipoDocumento") val documentType: String,
    @SerializedName("numeroDocumento") val documentNumber: String,
    @SerializedName("correo") val email: String,
    @SerializedName("nombres") val name: String,
    @SerializedName("apellidoPaterno") val lastName: String,
    @SerializedName("apellidoMaterno") val mothersLastName: String,
    @SerializedName("fechaNacimiento") val birthDate: String,
    @SerializedName("sexo") val gender: String,
    @SerializedName("telefono") val phone: String,
    @SerializedName("direccion") val address: String,
    @SerializedName("ubigeo") val ubigeo: String,
    @SerializedName("codigoDepartamento") val departmentCode: String,
    @SerializedName("departamento") val departmentName: String,
    @SerializedName("codigoProvincia") val provinceCode: String,
    @SerializedName("provincia") val provinceName: String,
    @SerializedName("codigoDistrito") val districtCode: String,
    @SerializedName("distrito") val districtName: String,
)
