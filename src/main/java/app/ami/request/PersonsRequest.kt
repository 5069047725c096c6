/*
 * Wraps a list of UserContact so Gson writes it under "afiliados".
 */
package app.ami.request

import com.google.gson.annotations.SerializedName
import soat.lead.request.UserContact

class PersonsRequest(
    @SerializedName("afiliados")
    private val persons: List<UserContact>,
)
