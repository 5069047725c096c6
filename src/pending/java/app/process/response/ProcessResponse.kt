package app.process.response

import app.model.ProcessLists
import com.google.gson.annotations.SerializedName

data class ProcessResponse(
    @SerializedName("solicitud")
    val request: List<ProcessItemResponse>? = null,

    @SerializedName("seguimiento")
    val tracing: List<ProcessItemResponse>? = null,
) {
    /**
     * Missing "solicitud" or "seguimiento" lists become empty lists, not null.
     */
    fun toDomain(): ProcessLists {
        return ProcessLists(
            requests = request.orEmpty().map { response -> response.toDomain() },
            tracing = tracing.orEmpty().map { response -> response.toDomain() }
        )
    }
}
