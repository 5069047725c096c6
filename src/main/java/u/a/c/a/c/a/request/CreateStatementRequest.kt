/*
 * Wraps the statements for one case, and the plate value is sent under the key "usucreacion".
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

data class CreateStatementRequest(
    @SerializedName("idecaso") val idCase: Int? = 0,
    @SerializedName("usucreacion") val plate: String? = "",
    @SerializedName("declaraciones") val declarations: MutableList<StatementRequest> = mutableListOf()
)
