/*
 * Serializable description of a document to supply, with count limits, instructions and whether it
 * is required.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Locale

class DocumentInformation(val minCount: Int?,
                          val maxCount: Int?,
                          var documentName: String,
                          val instructions: String,
                          count: Int?,
                          val required: Boolean?
) : Serializable {

    /**
     * The no-argument form sets the counts to zero, the texts to empty and required to false.
     */
    constructor() : this(0, 0, "", "", 0, false)

    /**
     * Shows the name lowercased with its first letter uppercased.
     */
    override fun toString(): String {
        return this.documentName
                .lowercase(Locale.ROOT)
                .capitalize(Locale.ROOT)
    }

}
