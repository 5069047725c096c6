/*
 * Turns a clinic's web and phone fields into a list of Contact entries.
 */
package app.clinic.response

import com.seldetra.entities.Contact
import com.seldetra.entities.ContactType
import com.google.gson.annotations.SerializedName

data class ContactResponse(
    @SerializedName("web") val web: String? = "",
    @SerializedName("telefono") val telephone: String? = ""
) {
    /**
     * Adds the web entry before the phone entry and skips any value that is null or empty, so the
     * list holds zero, one or two items.
     */
    fun toContacts() = mutableListOf<Contact>().apply {
        if(!web.isNullOrEmpty()) add(
            Contact(title = web ?: "", contactType = ContactType.WEB)
        )
        if(!telephone.isNullOrEmpty()) add(
            Contact(title = telephone ?: "", contactType = ContactType.NUMBER)
        )
    }
}
