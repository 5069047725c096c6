/*
 * Holds the vehicle data for a SOAT record: plate, engine and serial identifiers, seats, year,
 * values, coded features and an optional policy.
 */
package com.seldetra.entities.soat

import com.seldetra.entities.VehicleDetail
import java.io.Serializable

/**
 * Data-class equality compares plateSoat by reference, since PlateSoat does not override equals.
 */
data class VehicleSoat(

    var plateSoat: PlateSoat,
    var engineNumber: String,
    var serialNumber: String,
    var numberSeats: Int,
    var year: Int,
    var currentValue: Int,
    var newValue: Int,
    var vehicleClass: VehicleFeature,
    var type: VehicleFeature,
    var brand: VehicleFeature,
    var model: VehicleFeature,
    var use: VehicleFeature,
    var origin: VehicleFeature,
    var policy: VehicleDetail.VehiclePolicy?,
    val isComplete: Boolean

) : Serializable {

    data class VehicleFeature(
        val code: String,
        val description: String
    ) : Serializable

}
