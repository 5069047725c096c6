/*
 * Code and name pair; the property named description maps to the JSON key nombre.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GenericFeature(
        @SerializedName("codigo") val code: String,
        @SerializedName("nombre") val description: String
)
