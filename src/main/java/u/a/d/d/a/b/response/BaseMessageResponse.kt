/*
 * Status block Gson reads from a response's "message" key.
 */
package u.a.d.d.a.b.response

data class BaseMessageResponse(
    @field:com.google.gson.annotations.SerializedName("titulo") private var title: String? = null,
    @field:com.google.gson.annotations.SerializedName("codigo") private var code: Int = 0,
    @field:com.google.gson.annotations.SerializedName("descripcion") private var description: String? = null
) {
    /**
     * True only when code equals 10100; an absent code stays at 0 and so reads as failure.
     */
    val isSuccess: Boolean
        get() = code == 10100
}
