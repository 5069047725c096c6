/*
 * Code and name pair deserialized from the codigo and nombre keys.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class NameCodeItem {
    @SerializedName("codigo")
    var code: String? = null

    @SerializedName("nombre")
    var name: String? = null
}
