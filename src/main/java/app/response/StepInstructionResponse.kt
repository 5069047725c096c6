/*
 * Holds an instruction description and its nullable list of step items.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class StepInstructionResponse (

    @SerializedName("descripcionInstruccion")
    val description: String?,

    @SerializedName("instrucciones")
    val instructions: List<StepItemResponse>?,
)
