package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import com.seldetra.entities.soat.VehicleSoat.VehicleFeature

/**
 * Steps of the vehicle form, in the order each one depends on the previous.
 */
enum class VehicleStep {
    USE,
    TYPES,
    MODELS,
    YEARS
}

/**
 * Drops what the view model holds for the given step and the steps after it, so a new pick is
 * not mixed with choices made for the previous one.
 */
fun VehicleRegistrationViewModel.clearVehicleFrom(step: VehicleStep) {
    val empty = VehicleFeature("", "")
    if (step == VehicleStep.USE) vehicle.use = empty
    if (step <= VehicleStep.TYPES) {
        vehicle.type = empty
        vehicle.brand = empty
    }
    if (step <= VehicleStep.MODELS) vehicle.model = empty
    vehicle.year = 0
}
