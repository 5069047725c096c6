/*
 * One entry from the preguntas array; InsuranceQuestionsResponse turns its nulls into empty
 * strings.
 */
package app.insurance.banner

import com.google.gson.annotations.SerializedName

class QuestionItem {
    @SerializedName("pregunta")
    var question: String? = null

    @SerializedName("descripcion")
    var description: String? = null

    @SerializedName("informacion")
    var information: String? = null
}
