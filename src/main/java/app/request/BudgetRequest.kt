/*
 * Request body with an optional claim code that defaults to null when no value is passed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class BudgetRequest(

        @SerializedName("codigoSiniestroTaller")
        private var sinisterCode: String? = null
)
