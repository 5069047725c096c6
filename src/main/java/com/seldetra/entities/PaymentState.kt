/*
 * Serializable summary entry made of a title, a count and an image.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Locale

data class PaymentState(val title: String,
                   val count: String,
                   val image: String): Serializable {
    
    /**
     * Lower-cases the whole title, then upper-cases only its first letter.
     */
    override fun toString(): String {
        return title.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
    }
}
