/*
 * Survey answer option as Gson parses it; QuestionBaseResponse.toQuestion later maps it into an
 * Answer.
 */
package app.survey

import com.google.gson.annotations.SerializedName

data class OptionResponse(
    @SerializedName("codigoOpcion") val codeOption: String? = null,
    @SerializedName("descripcion") val description: String,
    @SerializedName("imagenUrl") val imageUrl: String? = null,
    @SerializedName("numeroOpcion") val numberOption: Int
)
