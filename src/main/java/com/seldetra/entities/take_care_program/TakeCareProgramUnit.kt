/*
 * Holds one text item of a program, with an optional title, link text and target, a code, bold
 * fragments and a bold flag, all defaulted.
 */
package com.seldetra.entities.take_care_program

import java.io.Serializable

class TakeCareProgramUnit(
    var description: String = "",
    var title: String? = null,
    var textLink: String = "",
    var link: String = "",
    var code: String = "",
    var textsBold: MutableList<String> = mutableListOf(),
    var bold: Boolean = false
) : Serializable {

    /**
     * Returns only description, so string conversion of a unit shows that text.
     */
    override fun toString(): String {
        return description
    }
}
