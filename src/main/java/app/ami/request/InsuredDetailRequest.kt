/*
 * Carries a full insured profile (document, names, birth date, gender, bond, body measures,
 * marital status, contact and address) serialized by Gson under abbreviated Spanish keys.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * Keys differ from FullPersonRequest for the same data, such as tipDocumento against tipoDocumento
 * and mail against correo, so the two classes are not interchangeable. Height and weight are
 * Double, while bond is an Int code.
 */
class InsuredDetailRequest(
    @SerializedName("tipDocumento") val documentType: String,
    @SerializedName("numDocumento") val documentNumber: String,
    @SerializedName("nombre") val firstName: String,
    @SerializedName("apePaterno") val lastName: String,
    @SerializedName("apeMaterno") val mothersLastName: String,
    @SerializedName("fechaNacimiento") val birthDate: String,
    @SerializedName("sexo") val gender: String,
    @SerializedName("parentesco") val bond: Int,
    @SerializedName("talla") val height: Double,
    @SerializedName("peso") val weight: Double,
    @SerializedName("estCivil") val maritalStatus: String,
    @SerializedName("telefono") val phone: String,
    @SerializedName("direccion") val address: String,
    @SerializedName("codDepartamento") val departmentCode: String,
    @SerializedName("departamento") val departmentName: String,
    @SerializedName("codProvincia") val provinceCode: String,
    @SerializedName("provincia") val provinceName: String,
    @SerializedName("codDistrito") val districtCode: String,
    @SerializedName("distrito") val districtName: String,
    @SerializedName("mail") val email: String
)
