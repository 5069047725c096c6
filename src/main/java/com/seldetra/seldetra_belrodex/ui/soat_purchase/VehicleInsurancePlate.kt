/*
 * Carries a SOAT plate together with the user code and the policeNumber as one Serializable value.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase

import com.seldetra.entities.soat.PlateSoat
import java.io.Serializable

data class VehicleInsurancePlate(val plate: PlateSoat,
                                 val userCode: String,
                                 val policeNumber: String): Serializable
