/*
 * Maps one clinic record from the server's JSON into the app's Clinic entity. The fields are
 * nullable, so JSON null can reach any of them, and toClinic swaps each null for a default. It
 * also normalises the casing of the district and coverage texts, flattens the contact object into
 * a list, and copies schedules, coverages and specialties in server order.
 */
package app.clinic.response

import com.seldetra.entities.Clinic
import com.seldetra.entities.Contact
import com.seldetra.entities.ContactType
import com.seldetra.entities.Coverage
import com.seldetra.entities.Schedule
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ClinicResponse(
    @SerializedName("nombre") val name: String? = "",
    @SerializedName("direccion") val address: String? = "",
    @SerializedName("codigoProveedor") val providerCode: String? = "",
    @SerializedName("distrito") val place: String? = "",
    @SerializedName("horarios") val schedules: List<ScheduleResponse>? = mutableListOf(),
    @SerializedName("longitud") val longitude: Double? = 0.0,
    @SerializedName("latitud") val latitude: Double? = 0.0,
    @SerializedName("unidad") val unit: String? = "",
    @SerializedName("imagenUrl") val imageUrl: String? = "",
    @SerializedName("distancia") val distance: String? = "",
    @SerializedName("contacto") val contacts: ContactResponse? = null,
    @SerializedName("copagos") val prices: List<CoverageResponse>? = mutableListOf(),
    @SerializedName("especialidades") val specialist: List<String>? = mutableListOf()
) {
    /**
     * Builds a new Clinic with no nullable values left. Strings fall back to empty text,
     * coordinates to 0.0 and unit to "0", and every list starts empty and gains only what the
     * response holds. Lowercasing and then capitalizing makes only the first character upper case,
     * so a district of "SAN ISIDRO" becomes "San isidro".
     */
    fun toClinic() = Clinic(
        name = name ?: "",
        address = address ?: "",
        providerCode = providerCode ?: "",
        place = place?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: "",
        schedules = mutableListOf<Schedule>().apply {
            // Each schedule entry becomes one Schedule, with missing days or hours as empty text.
            // A null list leaves the schedules empty.
            schedules?.forEach { schedule ->
                add(
                    Schedule(
                        days = schedule.days ?: "",
                        schedule = schedule.hours ?: ""
                    )
                )
            }
        },
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        unit = unit ?: "0",
        imageUrl = imageUrl ?: "",
        distance = distance ?: "",
        contacts = mutableListOf<Contact>().apply {
            // A missing contact object yields an empty list. Otherwise the phone is added before
            // the web address, which is the reverse of ContactResponse.toContacts.
            contacts?.let {
                // Null and empty values are both skipped, so no contact with blank text is added.
                if (!it.telephone.isNullOrEmpty()) add(
                    Contact(
                        it.telephone ?: "",
                        ContactType.NUMBER
                    )
                )
                if (!it.web.isNullOrEmpty()) add(Contact(it.web ?: "", ContactType.WEB))
            }
        },
        prices = mutableListOf<Coverage>().apply {
            // Each coverage keeps its server position, and a null prices list adds none.
            prices?.forEach { coverage ->
                coverage.apply {
                    // Inside coverage.apply, bare names such as percent and name resolve to the
                    // coverage rather than the clinic, while add still reaches the outer list.
                    // fullPrice joins currency and price with a space, so "PEN" and "40" give "PEN
                    // 40", and two nulls give a single space.
                    add(
                        Coverage(
                            percent = percent ?: "",
                            orderPrice = orderPrice ?: "",
                            price = price ?: "",
                            currency = currency ?: "",
                            name = name?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: "",
                            description = description?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: "",
                            selected = show ?: false,
                            fullPrice = "${coverage.currency ?: ""} ${coverage.price ?: ""}"
                        )
                    )
                }
            }
        },
        specialist = mutableListOf<String>().apply {
            // Specialties are copied unchanged, in server order.
            specialist?.forEach { specialist -> add(specialist) }
        }
    )
}
