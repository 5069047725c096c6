/*
 * Converts a BMI result from JSON into a ResultIMC entity, filling missing text with empty strings
 * and a missing index with 0.0.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.ResultIMC

data class ResultIMCResponse (

    @SerializedName("nombre") private val name: String?,
    @SerializedName("mensaje") private val message: MessageIMCResponse?,
    @SerializedName("nombreBotonAccion") private val buttonName: String?,
    @SerializedName("indiceMasaCorporal") private val bmi: Double?,
    @SerializedName("definicionIndiceMasaCorporal") private val bmiDefinition: DefIMCResponse?

){

    /**
     * The name becomes the title and the button name becomes the description. The message and
     * definition stay null when their JSON objects are absent.
     */
    fun toResultIMC() = ResultIMC(
        title = name ?: "",
        message = message?.toMessageIMC(),
        description = buttonName ?: "",
        imc = bmi ?: 0.0,
        definition = bmiDefinition?.toDefIMC()
    )

    // Printed with the JSON field names
    override fun toString(): String =
        "ResultIMCResponse(nombre=$name, mensaje=$message, nombreBotonAccion=$buttonName, " +
            "indiceMasaCorporal=$bmi, definicionIndiceMasaCorporal=$bmiDefinition)"
}
