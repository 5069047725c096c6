/*
 * Maps terms-and-conditions text into a TermCondition, turning a null title, subtitle or body into
 * an empty string.
 */
package app.response

import app.model.TermCondition
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.TermConditionFlow

data class TermConditionResponse(
    @SerializedName("titulo")
    private var title: String? = null,
    @SerializedName("subtitulo")
    private var subTitle: String? = null,
    @SerializedName("cuerpo")
    private var body: String? = null
) {

    /**
     * The flow is always QR_REQUEST; toTermConditionFor handles any other flow.
     */
    fun toTermCondition(): TermCondition {
        return TermCondition(
            flow = TermConditionFlow.QR_REQUEST,
            title = title ?: "",
            subTitle = subTitle ?: "",
            body = body ?: ""
        )
    }

    /**
     * Same mapping as toTermCondition, except that the caller chooses the flow.
     */
    fun toTermConditionFor(flow: TermConditionFlow): TermCondition {
        return TermCondition(
            flow = flow,
            title = title ?: "",
            subTitle = subTitle ?: "",
            body = body ?: ""
        )
    }
}
