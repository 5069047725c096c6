package app.request.envelope

import com.google.gson.annotations.SerializedName

/**
 * The data field is typed Any?; Gson serializes it by its runtime class and leaves a null out.
 */
class RequestEnvelope(
    @SerializedName("tipo")
    private val type: String,
    @SerializedName("grupo")
    private val group: String,
    @SerializedName("data")
    private val data: Any?
) {

}
