/*
 * Wraps the list of steps read from the JSON key pasos.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class QRDescriptionResponse(

    @SerializedName("pasos")
    val steps:List<StepResponse>?
)
