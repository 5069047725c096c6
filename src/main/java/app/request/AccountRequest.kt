/*
 * Gson request body for account data, mapping each Kotlin property to its JSON key: document,
 * credentials, contact, consent flags, session, version and origin.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except validateCoverageDate is nullable and null by default, so callers set only
 * what a call needs; validateCoverageDate is true unless overridden.
 */
data class AccountRequest(
    @SerializedName("tipoDocumento") val documentType: String? = null,
    @SerializedName("numeroDocumento") val documentNumber: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("cellphone") val cellPhone: String? = null,
    @SerializedName("condiciones") val acceptTerms: Boolean? = null,
    @SerializedName("proteccionDatos") val acceptPolicies: Boolean? = null,
    @SerializedName("session") val session: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("origen") val origin: Int? = null,
    @SerializedName("validarFechaCobertura") val validateCoverageDate: Boolean = true
)
