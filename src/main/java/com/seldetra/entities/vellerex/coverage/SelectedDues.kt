/*
 * Pairs a dues count with the label shown for it.
 */
package com.seldetra.entities.vellerex.coverage

import java.io.Serializable

/**
 * Not a data class, so equality compares identity.
 */
class SelectedDues(var description: String, var numberDues: Int) : Serializable {
    /**
     * Text built from toString shows only the label, never numberDues.
     */
    override fun toString(): String {
        return description
    }
}
