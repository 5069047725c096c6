/*
 * Serializable vehicle record; normalizedPlate strips hyphens and spaces, so "AB-12 3" becomes
 * "AB123".
 */
package com.seldetra.entities

import java.io.Serializable

data class Vehicle(
    var plate: String,
    var brand: String,
    var model: String,
    var year: String,
    var motor: String,
    var case: String
) : Serializable {

    fun normalizedPlate(): String {
        return plate.replace("-", "").replace(" ", "")
    }
}
