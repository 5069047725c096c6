/*
 * Gson value that pairs a numeric reading with its unit-of-measure string.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

class Measurement(
    @SerializedName("valor")
    var valor: Double,
    @SerializedName("unidadMedida")
    var unidadMedida: String
)
