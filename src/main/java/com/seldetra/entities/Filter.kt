/*
 * Serializable search filter by region, store inclusion, health centers and clinic prices, whose
 * fields are all mutable so a screen can fill them in later.
 */
package com.seldetra.entities

import java.io.Serializable

class Filter(department: Region?,
             province: Region?,
             district: Region?,
             includeStores: Boolean = false,
             healthCenters: List<FilterOption>?,
             clinicPrices: List<ConsultPrice>?,
             latitude: Double,
             longitude: Double) : Serializable {

    // Region and list arguments are not taken over; a new filter always starts cleared.
    var department: Region? = null
    var province: Region? = null
    var district: Region? = null
    /**
     * includeStores is the one argument the fields keep.
     */
    var includeStores : Boolean = includeStores
    var healthCenters: List<FilterOption> = mutableListOf()
    var clinicPrices: List<ConsultPrice> = mutableListOf()

    /**
     * Passes nulls, false and zero coordinates, which leaves the fields null, false or empty, the
     * same as any other call.
     */
    constructor():this(null,null,null,false,null,null,0.0,0.0)

}
