/*
 * Serializable refund coverage; toString lowercases the description and uppercases its first
 * letter, so "DENTAL CARE" shows as "Dental care".
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Locale

class CoverageRefund(val code: String,
                     val description: String,
                     review: String) : Serializable {

    override fun toString(): String {
        return this.description
                .lowercase(Locale.ROOT)
                .capitalize(Locale.ROOT)
    }
}
