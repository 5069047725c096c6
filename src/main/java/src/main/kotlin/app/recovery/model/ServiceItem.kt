/*
 * Gson model for one answer item; every field, id included, is a nullable String left null when
 * missing.
 */
package app.recovery.model

import com.google.gson.annotations.SerializedName

class ServiceItem {
    @SerializedName("grupo")
    var group: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("nombre")
    var name: String? = null

    @SerializedName("imagenUrl")
    var imageUrl: String? = null
}
