/*
 * Holds one bank entry read from JSON by Gson; each property maps to the JSON field named by its
 * matching Keys constant.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName(Keys.Name) val name: String = "",
    @SerializedName(Keys.Digits) val digits: Int? = 0,
    @SerializedName(Keys.Code) val codigo: String = ""
) {
    object Keys {
        const val Name = "nombre"
        const val Digits = "numeroDigitos"
        const val Code = "codigo"
    }
}
