/*
 * Gson-mapped description/value pair; absent keys keep the defaults empty string and 0.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class DescriptionValue {
    @SerializedName("descripcion")
    var description: String? = ""
        private set

    @SerializedName("valor")
    var value: Int? = 0
        private set
}
