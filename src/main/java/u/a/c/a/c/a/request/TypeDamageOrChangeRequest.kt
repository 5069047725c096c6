/*
 * Holds a type id and a description, which default to 0 and an empty string.
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

data class TypeDamageOrChangeRequest(
    @SerializedName("idtipo") val idType: Int? = 0,
    @SerializedName("descripcion") val descrip: String? = ""
)
