/*
 * Policy request for Gson whose JSON nests the client's full name and document number under
 * cliente, beside validity start and end dates kept as unchecked strings.
 */
package soat.policy.request

import com.google.gson.annotations.SerializedName

class ClientPolicyRequest(
    @SerializedName(
        "cliente"
    ) private val client: Client,
    @SerializedName(
        "fechaInicioVig"
    ) private val startDate: String,
    @SerializedName(
        "fechaFinVig"
    ) private val endDate: String
) {
    class Client(
        @SerializedName(
            "nombreCompleto"
        ) private val fullName: String,
        @SerializedName("nroDocumento") private val documentNumber: String
    )
}
