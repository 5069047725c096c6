package app.response

import app.model.Step
import com.google.gson.annotations.SerializedName

data class StepResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("descripcion")
    val description: String?,
) {
    /**
     * A null id or description becomes an empty string in Step.
     */
    fun toDomain(): Step {
        return Step(
            id.orEmpty(),
            description.orEmpty()
        )
    }
}
