/*
 * Deserializes an insurance questions payload with a title, question list and disclaimer, and maps
 * it to DataQuestionInsurance, with every question starting collapsed.
 */
package app.insurance.banner

import app.response.DisclaimerResponse
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.insurancedomi.DataQuestionInsurance
import com.seldetra.entities.insurancedomi.InsuranceQuestion

class InsuranceQuestionsResponse {

    @SerializedName("titulo")
    var title: String? = null

    @SerializedName("preguntas")
    var questions: List<QuestionItem>? = null

    @SerializedName("disclaimer")
    var disclaimer: DisclaimerResponse? = null

    /**
     * A missing question list yields an empty list and null texts become empty strings, but the
     * disclaimer must be present, since the !! throws when it is null.
     */
    fun toDataQuestionInsurance() = DataQuestionInsurance(
        title = title.orEmpty(),
        question = (questions ?: mutableListOf())
            .map {
                InsuranceQuestion(
                    question = it.question ?: "",
                    description = it.description ?: "",
                    information = it.information ?: "",
                    expanded = false
                )
            },
        disclaimer = disclaimer!!.toDisclaimer()
    )

}
