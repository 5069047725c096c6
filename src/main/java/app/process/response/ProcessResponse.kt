package app.process.response

import app.model.Process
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
    fun toDomain(): Process {
        return Process(
            requestList = request.orEmpty().map { response -> response.toDomain() }.toMutableList(),
            tracingList = tracing.orEmpty().map { response -> response.toDomain() }.toMutableList()
        )
    }
}
