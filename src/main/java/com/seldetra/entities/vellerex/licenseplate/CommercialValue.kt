/*
 * Holds a vehicle's maximum, minimum and current values as integers, plus a coin string.
 */
package com.seldetra.entities.vellerex.licenseplate

import java.io.Serializable

data class CommercialValue(
    var maximumValue: Int,
    var minimumValue: Int,
    var coin: String,
    var currentValue: Int
) :Serializable
