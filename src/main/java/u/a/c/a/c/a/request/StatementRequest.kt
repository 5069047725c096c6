/*
 * Holds one statement: type and area ids, a description, and its damage or change entries under
 * "tipos".
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

data class StatementRequest(
    @SerializedName("idtipo") val idType: Int?,
    @SerializedName("idarea") val idArea: Int?,
    @SerializedName("descripcion") val description: String?,
    @SerializedName("tipos") val types: List<TypeDamageOrChangeRequest>
)
