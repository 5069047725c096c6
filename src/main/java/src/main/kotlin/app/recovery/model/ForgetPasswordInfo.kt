/*
 * Gson model read from titulo, subtitulo and cuerpo keys and converted into the ForgetPassword
 * entity.
 */
package app.recovery.model

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.com.seldetra.entities.forget.ForgetPassword

class ForgetPasswordInfo {
    @SerializedName("titulo")
    var title: String? = null

    @SerializedName("subtitulo")
    var subtitle: String? = null

    @SerializedName("cuerpo")
    var body: String? = null

    /**
     * Null or absent fields become empty strings, so ForgetPassword always gets three non-null
     * values in title, subtitle, body order.
     */
    fun toForgetPassword(): ForgetPassword {
        return ForgetPassword(
            title.orEmpty(),
            subtitle.orEmpty(),
            body.orEmpty()

        )
    }
}
