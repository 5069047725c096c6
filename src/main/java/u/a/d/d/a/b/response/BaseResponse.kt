/*
 * Generic response envelope: Gson fills payload as T and status into message, leaving either null
 * if absent.
 */
package u.a.d.d.a.b.response

data class BaseResponse<T>(
    @field:com.google.gson.annotations.SerializedName("payload") var payload: T? = null,
    @field:com.google.gson.annotations.SerializedName("message") var message: BaseMessageResponse? = null
)
