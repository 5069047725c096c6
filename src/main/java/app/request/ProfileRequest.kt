/*
 * Holds a full customer profile update: identity, the two consent flags, an address broken into
 * country, department, province and district codes, and contact codes and numbers.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so the caller must supply all twenty values; being a data class, copy
 * can change a single field while keeping the rest.
 */
data class ProfileRequest(
    @field:SerializedName("codigoExterno")
    val externalCode: String,
    @field:SerializedName("checkProteccionDatos")
    val checkDataProtection: Boolean,
    @field:SerializedName("checkComunicacionesComerciales")
    val checkCommercialCommunications: Boolean,
    @field:SerializedName("nombre")
    val name: String,
    @field:SerializedName("apellidos")
    val lastName: String,
    @field:SerializedName("codigoPais")
    val codeCountry: String,
    @field:SerializedName("codigoDepartamento")
    val codeDepartment: String,
    @field:SerializedName("codigoProvincia")
    val codeProvince: String,
    @field:SerializedName("codigoDistrito")
    val codeDistrict: String,
    @field:SerializedName("direccionCompleta")
    val address: String,
    @field:SerializedName("descripcionProvincia")
    val nameProvince: String,
    @field:SerializedName("descripcionDistrito")
    val nameDistrict: String,
    @field:SerializedName("tipoVia")
    val typeVia: String,
    @field:SerializedName("codigoMail")
    val codeMail: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("codigoCelular")
    val codePhone: String,
    @field:SerializedName("celular")
    val phone: String,
    @field:SerializedName("codigoTelefonoFijo")
    val codeTelephone: String,
    @field:SerializedName("telefonoFijo")
    val telephone: String,
    @field:SerializedName("codigoDireccion")
    val codeAddress: String
)
