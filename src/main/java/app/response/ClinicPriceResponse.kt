/*
 * Carries a clinic's currency symbol, minimum price, maximum price and scale, all as strings read
 * by Gson.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ClinicPriceResponse(
        @SerializedName("simboloMoneda") val currency: String = "",
        @SerializedName("minPrecio") val minPrice: String = "",
        @SerializedName("maxPrecio") val maxPrice: String = "",
        @SerializedName("escala") val scale: String = ""
)
