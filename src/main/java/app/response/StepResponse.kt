/*
 * Holds a Gson-parsed step and maps it to Step, keeping only id and description with nulls as
 * empty text.
 */
package app.response

import app.model.Step
import com.google.gson.annotations.SerializedName

open class StepResponse {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("numeroPaso")
    var stepNumber: Int? = null
    @SerializedName("titulo")
    var title: String? = null
    @SerializedName("descripcion")
    var description: String? = null
    @SerializedName("estado")
    var state: String? = null

    fun toDomain(): Step {
        return Step(
            id.orEmpty(),
            description.orEmpty()
        )
    }
}
