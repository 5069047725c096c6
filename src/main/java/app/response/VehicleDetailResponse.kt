/*
 * Reads a vehicle's details from JSON and converts them into a VehicleSoat. The details include
 * six nested coded features and an optional policy. Missing plate, engine and serial numbers
 * become empty text, and the numeric fields pass through unchanged. Each feature converts through
 * VehicleFeatureResponse.toVehicleFeature and the policy through
 * VehiclePolicyResponse.toVehiclePolicy. The isComplete flag comes from the caller, not from JSON.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.entities.soat.VehicleSoat
import java.text.ParseException

data class VehicleDetailResponse(
    @SerializedName(Keys.License) val plate: String?,
    @SerializedName(Keys.Engine) val engineNumber: String?,
    @SerializedName(Keys.Serial) val serialNumber: String?,
    @SerializedName(Keys.Seats) val numberSeats: Int,
    @SerializedName(Keys.Year) val year: Int,
    @SerializedName(Keys.CurrentValue) val currentValue: Int,
    @SerializedName(Keys.NewValue) val newValue: Int,
    @SerializedName(Keys.Vehicle_class) val vehicleClass: VehicleFeatureResponse,
    @SerializedName(Keys.Vehicle_type) val vehicleType: VehicleFeatureResponse,
    @SerializedName(Keys.Vehicle_brand) val vehicleBrand: VehicleFeatureResponse,
    @SerializedName(Keys.Vehicle_model) val vehicleModel: VehicleFeatureResponse,
    @SerializedName(Keys.Vehicle_use) val vehicleUse: VehicleFeatureResponse,
    @SerializedName(Keys.Vehicle_origin) val vehicleOrigin: VehicleFeatureResponse,
    @SerializedName(Keys.Policy) val policy: VehiclePolicyResponse?
) {
    /**
     * The annotation only declares ParseException to callers. Nothing here catches it, so one
     * raised while a nested response is converted reaches the caller.
     */
    @Throws(ParseException::class)
    fun toVehicleSoat(isComplete: Boolean) =
        VehicleSoat(
            plateSoat = PlateSoat(plate.orEmpty()),
            engineNumber = engineNumber ?: "",
            serialNumber = serialNumber.orEmpty(),
            numberSeats = numberSeats,
            year = year,
            currentValue = currentValue,
            newValue = newValue,
            vehicleClass = vehicleClass.toVehicleFeature(),
            type = vehicleType.toVehicleFeature(),
            brand = vehicleBrand.toVehicleFeature(),
            model = vehicleModel.toVehicleFeature(),
            use = vehicleUse.toVehicleFeature(),
            origin = vehicleOrigin.toVehicleFeature(),
            policy =  when {
                // The policy becomes null when the response has no policy or its start date is
                // null or empty; a policy whose startDate is "" therefore yields null. Only
                // otherwise is the policy converted.
                policy?.startDate.isNullOrEmpty() -> null
                else -> policy?.toVehiclePolicy()
            },
            isComplete = isComplete
        )

    object Keys {
        const val License = "placaRodaje"
        const val Engine = "numeroMotor"
        const val Serial = "numeroSerie"
        const val Seats = "numeroAsientos"
        const val Year = "anioFabricacion"
        const val CurrentValue = "valorAct"
        const val NewValue = "valorNuevo"
        const val Vehicle_class = "clase"
        const val Vehicle_type = "tipo"
        const val Vehicle_brand = "marca"
        const val Vehicle_model = "modelo"
        const val Vehicle_use = "uso"
        const val Vehicle_origin = "procedenciaVehiculo"
        const val Policy = "poliza"
    }
}
