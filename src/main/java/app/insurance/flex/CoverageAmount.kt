/*
 * Named coverage amount from the coberturas list of a coverages summary.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class CoverageAmount {
    @SerializedName("nombre")
    var name: String? = null

    @SerializedName("monto")
    var amount: String? = null
}
