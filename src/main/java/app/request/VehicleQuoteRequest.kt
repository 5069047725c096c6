package app.request

import app.response.VehicleFeatureResponse
import com.google.gson.annotations.SerializedName

/**
 * Gathers the data for a vehicle quote: product id, plate, serial and engine numbers, year, seats,
 * dates, client document, IP and email, plus five VehicleFeatureResponse values for class, type,
 * brand, model and use. Gson writes those five as nested objects built from that type's own
 * fields, so any change to it also changes this request. Year and seat count are sent as strings.
 */
class VehicleQuoteRequest(
    @SerializedName("ideProd") private val productId: Long,
    @SerializedName("placaRodaje") private val plate: String,
    @SerializedName("numeroSerie") private val serialNumber: String,
    @SerializedName("anioFabricacion") private val year: String,
    @SerializedName("numeroPasajeros") private val numberOfSeats: String,
    @SerializedName("fechaCotizacion") private val quoteDate: String,
    @SerializedName("clase") private val vehicleClass: VehicleFeatureResponse,
    @SerializedName("tipo") private val type: VehicleFeatureResponse,
    @SerializedName("marca") private val brand: VehicleFeatureResponse,
    @SerializedName("modelo") private val model: VehicleFeatureResponse,
    @SerializedName("uso") private val use: VehicleFeatureResponse,
    @SerializedName("fechaIniciofinanciamiento") private val financingStartDate: String,
    @SerializedName("dniCliente") private val docNumber: String,
    @SerializedName("clienteIP") private val clientIP: String,
    @SerializedName("correo") private val email: String,
    @SerializedName("numeroMotor") private val engineNumber: String,
)
