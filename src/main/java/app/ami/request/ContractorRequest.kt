/*
 * Holds the contractor's personal, contact and location data as a Gson body, with each property
 * written under the Spanish JSON key in its SerializedName annotation.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can change them after construction; maritalStatus and telephone
 * may be omitted and then take their defaults.
 */
data class ContractorRequest(
    @SerializedName("tipoDocumento") var documentType: String,
    @SerializedName("numeroDocumento") var documentNumber: String,
    @SerializedName("nombres") var fullName: String,
    @SerializedName("fechaNacimiento") var birthDate: String,
    @SerializedName("sexo") var gender: String,
    @SerializedName("estadoCivil") var maritalStatus: String = "Soltero",
    @SerializedName("telefono") var telephone: String = "",
    @SerializedName("celular") var phone: String,
    @SerializedName("correo") var email: String,
    @SerializedName("direccion") var address: String,
    @SerializedName("distrito") var districtName: String,
    @SerializedName("provincia") var provinceName: String,
    @SerializedName("departamento") var departmentName: String,
)
