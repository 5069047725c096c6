/*
 * Serializable period choice shown by its description; the no-argument form gives id 0.
 */
package com.seldetra.entities

import java.io.Serializable

class Period(var periodId: Long,
             var description: String): Serializable{

    constructor() : this(0,"")

    override fun toString(): String {
        return description
    }
}
