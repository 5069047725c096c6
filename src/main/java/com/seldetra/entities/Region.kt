/*
 * Serializable location entry whose toString gives its name and whose getBaseId gives the part of
 * the id before the first dash.
 */
package com.seldetra.entities

import java.io.Serializable

class Region @JvmOverloads constructor(var id: String = "", var name: String = "",
                                       var countryCode: String = "",
                                       var externalCode: String = "",
                                       var parentId: String = "") : Serializable {

    fun getBaseId(): String {
        return if (id.isNotEmpty()) {
            // "15-01" gives "15"; an id without a dash comes back whole.
            id.split("-")[0]
        } else ""
    }

    override fun toString(): String {
        return name
    }

}
