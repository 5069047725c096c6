/*
 * Pairs an optional title with a mutable list of sections, compared and hashed by both values.
 */
package com.seldetra.entities.preventive_check

import app.sytetro.clinic.SyteTroSection
import java.io.Serializable

class SyteTroDetail(
    var title: String?,
    var contents: MutableList<SyteTroSection>?
) : Serializable {

    /**
     * The no-argument form starts with an empty title and a fresh empty list, so contents is
     * non-null until reassigned.
     */
    constructor() : this("", mutableListOf())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyteTroDetail) return false

        if (title != other.title) return false
        if (contents != other.contents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (contents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SyteTroDetail(title=$title, contents=$contents)"
    }
}
