/*
 * Raw question fields; active and objectType stay text here and are read only by
 * QuestionBaseResponse.toQuestion.
 */
package app.survey

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName("activo") var active: String? = null,
    @SerializedName("descripcion") var description: String? = null,
    @SerializedName("numeroPregunta") var numberQuestion: Int = 0,
    @SerializedName("tipoObjeto") var objectType: String? = null
)
