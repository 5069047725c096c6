/*
 * Turns the wellness-section flag from JSON into a ShowSelection entity, where a missing flag
 * counts as false.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.ShowSelection

data class ShowSelectionResponse (

    @SerializedName("mostrarSeccionBienestar") private val showWellnessSection: Boolean?,


){

    fun toShowSelection() = ShowSelection(
         selected = showWellnessSection ?: false,
    )

    // Printed with the JSON field names
    override fun toString(): String =
        "ShowSelectionResponse(mostrarSeccionBienestar=$showWellnessSection)"

}
