/*
 * Serializable coverage or price entry that can nest sub-coverages; Clinic.findSelectedCoverage
 * reads its selected flag.
 */
package com.seldetra.entities

import java.io.Serializable

class Coverage(var code : String = "",
               var coverages: List<Coverage> = arrayListOf(),
               var percent: String = "",
               orderPrice: String = "",
               var price: String = "0.00",
               var currency: String = "",
               var name: String,
               var description: String = "",
               var selected: Boolean = false,
               var fullPrice: String = "",
               var active: Boolean = false) : Serializable {




    /**
     * Appends a percent sign to the stored text, so "15" gives "15%" and an empty percent gives
     * "%".
     */
    fun getFormattedPercent(): String {
        return StringBuilder().append(percent).append('%').toString()
    }

    /**
     * Any string rendering of a coverage shows only its name.
     */
    override fun toString(): String {
        return name

    }
}
