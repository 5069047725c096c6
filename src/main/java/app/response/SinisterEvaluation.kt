/*
 * Turns a deserialized survey step into a SinisterEvaluate, taking step number, title, description
 * and state from StepResponse and the survey data from its own fields. Every null string becomes
 * empty and a null step number becomes 0.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.sinister.SinisterEvaluate
import com.seldetra.entities.sinister.SinisterInfo
import com.seldetra.entities.sinister.SinisterState

/**
 * The state text is matched against each SinisterState label; no match, including a null state,
 * yields FINALIZED.
 */
class SinisterEvaluation : StepResponse() {
    @SerializedName("urlEncuesta")
    private var surveyUrl: String? = null

    @SerializedName("fechaFinalizacion")
    private var finishDate: String? = null

    @SerializedName("fechaLimiteEncuesta")
    private var surveyDeadline: String? = null

    /**
     * Missing texts give a default SinisterInfo.
     */
    @SerializedName("textos")
    private val texts: SinisterResponse? = null

    @SerializedName("estadoEncuesta")
    private val surveyStatus: String? = null

    /**
     * Only the exact status "PENDIENTE" counts as not evaluated. A null or any other status sets
     * finished true.
     */
    fun toSinisterEvaluate(): SinisterEvaluate = SinisterEvaluate(
        stepNumber = stepNumber ?: 0,
        title = title ?: "",
        description = description ?: "",
        state = SinisterState.values().find { it.label == (state ?: "") } ?: SinisterState.FINALIZED,
        url = surveyUrl ?: "",
        endDate = finishDate ?: "",
        limitDate = surveyDeadline ?: "",
        info = texts?.toSinisterInfo() ?: SinisterInfo(),
        finished = surveyStatus != "PENDIENTE"
    )

}
