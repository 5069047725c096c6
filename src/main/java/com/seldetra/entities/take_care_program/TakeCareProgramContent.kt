/*
 * Holds one titled content block with bold text fragments and nested sub-contents.
 */
package com.seldetra.entities.take_care_program

import java.io.Serializable

class TakeCareProgramContent(
    var title: String,
    var description: String,
    description1: String?,
    var textsBold: MutableList<String>,
    var subContents: MutableList<TakeCareProgramSubContent>
) : Serializable {

    /**
     * Builds an empty block with blank strings and fresh lists.
     */
    constructor() : this("", "", null, mutableListOf(), mutableListOf())
}
