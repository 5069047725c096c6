/*
 * Holds a code and name option with a mutable flag.
 */
package com.seldetra.entities.vellerex.licenseplate

import java.io.Serializable

data class GeneralPropertyCar (

    val code:String = "",
    val name:String = "",
    var flag :Boolean = false
    ):Serializable{
    /**
     * Returns only the name, so anything that prints this item shows its label.
     */
    override fun toString(): String {
        return name
    }
}
