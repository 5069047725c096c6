/*
 * toString capitalizes each space-separated word of the name, so "DOLOR DE CABEZA" reads "Dolor De
 * Cabeza".
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Locale

class Treatment(var code: String, var name: String, var instructions: String) : Serializable {

    override fun toString(): String {
        return name.split(" ").joinToString(" ") {
            it.lowercase(Locale.ROOT)
                .replaceFirstChar { name -> name.uppercaseChar() }
        }
    }
}
