/*
 * Request body with a mutable type value, empty by default, sent as tipo.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class StepRequest (
        @SerializedName("tipo") var type: String = ""
)
