/*
 * Gson-mapped change item with code and description, both nullable and defaulting to empty.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class ChangesRequest(
    @SerializedName("codigo")
    val code: String? = "",
    @SerializedName("descripcion")
    val description: String? = "")
