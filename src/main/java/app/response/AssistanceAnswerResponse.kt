/*
 * Reads a tree of assistance answers, in which each node may hold nested cases, and converts it
 * recursively into AssistanceAnswer objects. toAssistanceAnswer maps one node and passes its cases
 * to the companion toAnswers. toAnswers sends each child back through toAssistanceAnswer, and the
 * recursion stops at nodes with no cases.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AssistanceAnswer

data class AssistanceAnswerResponse(
    @SerializedName("nombre")
    val name: String? = null,
    @SerializedName("idServicio", alternate = ["id"])
    val id: String? = null,
    @SerializedName("descripcion")
    var description: String? = null,
    @SerializedName("facilAcceso")
    var easyAccess: String? = null,
    @SerializedName("imagenUrl")
    var image: String? = null,
    @SerializedName("tipo")
    var type: String? = null,
    @SerializedName("casos")
    var cases: List<AssistanceAnswerResponse>? = null,
    @SerializedName("referencia")
    var reference: String? = null,
    @SerializedName("esObligatorio")
    var isRequired: Boolean? = null,
) {
    /**
     * The second argument is a display label: a yes/no label when easyAccess is present, otherwise
     * the name. A missing isRequired defaults to true.
     */
    fun toAssistanceAnswer(): AssistanceAnswer = AssistanceAnswer(
        id.orEmpty(),
        if (this.easyAccess != null) {
            // Only the exact string "1" yields "Sí"; any other present value, such as "0" or "",
            // yields "No".
            if (this.easyAccess == "1") {
                "Sí"
            } else {
                "No"
            }
        } else {
            this.name.orEmpty()
        },
        this.description.orEmpty(),
        this.easyAccess.orEmpty(),
        this.image,
        this.type,
        toAnswers(this.cases.orEmpty()),
        emptyArray(),
        emptyArray(),
        this.reference,
        this.isRequired ?: true,
        null,
        null
    )

    companion object {
        @JvmStatic
        fun toAnswers(response: List<AssistanceAnswerResponse>) =
            response.map { it.toAssistanceAnswer() }
    }
}
