/*
 * Request body for a workshop search, sending an order value, a description, coordinates, a plate,
 * a workshop type and district, province and department codes.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are Doubles sent as JSON numbers, while all location codes are strings.
 */
data class WorkshopRequest(
        @SerializedName("orden")
        private var order: Int,
        @SerializedName("descripcion")
        private var description: String,
        @SerializedName("latitud")
        private var latitude: Double,
        @SerializedName("longitud")
        private var longitude: Double,
        @SerializedName("placa")
        private var plateNumber: String,
        @SerializedName("tipoTaller")
        private var type: String,
        @SerializedName("codigoDistrito")
        private var district: String,
        @SerializedName("codigoProvincia")
        private var provinde: String,
        @SerializedName("codigoDepartamento")
        private var department: String)
