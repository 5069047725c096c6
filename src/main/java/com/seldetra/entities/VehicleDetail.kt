/*
 * Wraps a serializable policy period whose start date may be null.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Calendar

class VehicleDetail {
    data class VehiclePolicy(
        val startDate: Calendar?,
        val endDate: Calendar
    ) : Serializable
}
