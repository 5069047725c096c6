package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every field stays null when its key is absent from the JSON.
 */
open class StepResponse {
    @SerializedName("numeroPaso")
    var stepNumber: Int? = null
    @SerializedName("titulo")
    var title: String? = null
    @SerializedName("descripcion")
    var description: String? = null
    @SerializedName("estado")
    var state: String? = null
}
