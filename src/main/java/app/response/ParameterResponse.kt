package app.response

import app.model.Popup
import com.google.gson.annotations.SerializedName

data class ParameterResponse(
    @SerializedName("homeCovid")
    private var homeCovid: Boolean = false,
    @SerializedName("loginCovid")
    private var loginCovid: Boolean = false,
    @SerializedName("userInteractionTime")
    private var userInteractionTime: Long? = null
) {

    /**
     * The popup is always marked shown. It is dismissible when homeCovid is true, the login's help
     * card (WhatsApp) is enabled when loginCovid is true, and the delay falls back to 15 seconds
     * without userInteractionTime.
     */
    fun toParameter(): Popup {
        return Popup(
            priority = 1,
            dismissible = homeCovid,
            shown = true,
            delaySeconds = userInteractionTime ?: 15L,
            enabled = loginCovid
        )
    }
}
