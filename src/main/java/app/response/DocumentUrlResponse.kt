/*
 * Carries a document id and its URL; code and message are private, so they are readable only
 * within this class.
 */
package app.response

import com.google.gson.annotations.SerializedName

class DocumentUrlResponse(
    @SerializedName("code")
    private var code: String? = null,
    @SerializedName("message")
    private var message: String? = null,
    @SerializedName("documentId")
    var documentId: String? = null,
    @SerializedName("url")
    var url: String? = null
)
