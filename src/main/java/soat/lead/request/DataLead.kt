/*
 * Optional personal details of a lead, written by Gson under Spanish JSON keys and nested inside
 * LeadRequest.
 */
package soat.lead.request

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, and default Gson settings omit null fields from the output.
 */
data class DataLead(
    @SerializedName("nombres")
    private val name: String? = null,
    @SerializedName("apellidoPaterno")
    private val fatherLastName: String? = null,
    @SerializedName("apellidoMaterno")
    private val motherLastName: String? = null,
    @SerializedName("fechaNacimiento")
    private val dateBirth: String? = null,
    @SerializedName("telefono")
    private val phone: String? = null,
    @SerializedName("correo")
    private val email: String? = null,
    @SerializedName("plan")
    private val plan: String? = null
)
