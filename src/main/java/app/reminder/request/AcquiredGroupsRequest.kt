/*
 * Gson body with a document number and a nullable group list; by default Gson leaves out a null
 * list.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

class AcquiredGroupsRequest(
    @SerializedName("numeroDocumento")
    var numeroDocumento: String,
    @SerializedName("gruposAdquiridos")
    var gruposAdquiridos: List<String>?
)
