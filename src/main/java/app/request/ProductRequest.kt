/*
 * Pairs an external code with a list of group codes; both values are required.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @field:SerializedName("codigoExterno")
    val code: String,
    @field:SerializedName("grupos")
    val groupCode: List<String>
)
