/*
 * Commercial value range (maximum, minimum, current) and currency nested in
 * CarInformationResponse; every field defaults to 0 or empty.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class CommercialValueResponse (
    @SerializedName("valorMaximo") var maxValue : Int? = 0,
    @SerializedName("valorMinimo") var minValue : Int? = 0,
    @SerializedName("moneda") var currency : String? = "",
    @SerializedName("valorActual") var currentValue : Int? = 0,
)
