/*
 * Serializable filter option; equality and hashing use only code, so options with different names
 * but the same code compare equal.
 */
package com.seldetra.entities

import java.io.Serializable

open class FilterOption(var code: Int,
                     var name: String): Serializable{

    override fun equals(other: Any?): Boolean {
        return other is FilterOption && code == other.code
    }

    override fun hashCode(): Int {
        return code
    }

}
