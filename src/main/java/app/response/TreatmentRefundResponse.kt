/*
 * Converts a treatment payload into Treatment. The code is built with a string template, so 7
 * becomes "7" and a null code becomes the text "null".
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Treatment

data class TreatmentRefundResponse(
    @SerializedName("codigo")
    val treatmentCode: Int? = 0,
    @SerializedName("descripcion")
    val description: String? = "",
    @SerializedName("instrucciones")
    val instructions: String? = ""
) {
    fun toTreatment() = Treatment(
        code = "$treatmentCode",
        name = description.orEmpty(),
        instructions = instructions.orEmpty()
    )
}
