/*
 * Holds a rating, its selected chips, a comment and an identifier, which Gson writes as one JSON
 * body under the annotated keys.
 */
package app.request.csat

import com.google.gson.annotations.SerializedName

/**
 * so defaults to "android", so callers can leave it out if they pass the other arguments by name.
 */
data class CsatDataRequest(
    @SerializedName("so")
    private val so: String = "android",
    @SerializedName("origen")
    private val origin: Int,
    @SerializedName("escala")
    private val scale: Int,
    @SerializedName("caracteristicas")
    private var chips: List<String>,
    @SerializedName("comentario")
    private val commentary: String,
    @SerializedName("identificador")
    private val identifier: String,
)
