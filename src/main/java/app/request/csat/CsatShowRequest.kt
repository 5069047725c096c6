package app.request.csat

import com.google.gson.annotations.SerializedName

/**
 * Sends an origin, a list of identifiers and a Boolean flag that Gson writes as JSON true or
 * false.
 */
data class CsatShowRequest(
    @SerializedName("origen")
    private val origin: Int,
    @SerializedName("identificadores")
    private var identifierList: List<String>,
    @SerializedName("validarPorIdentificador")
    private val validateByIdentifier: Boolean
)
