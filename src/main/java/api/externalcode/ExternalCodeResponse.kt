/*
 * Carries a single nullable numId string read from the JSON key of the same name.
 */
package api.externalcode

import com.google.gson.annotations.SerializedName

data class ExternalCodeResponse(@SerializedName("numId") var numId: String? = null)
