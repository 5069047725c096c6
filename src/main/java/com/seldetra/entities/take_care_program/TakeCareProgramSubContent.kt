/*
 * Holds a sub-section of a content block whose title, description and unit list may be null.
 */
package com.seldetra.entities.take_care_program

import java.io.Serializable

class TakeCareProgramSubContent(var title: String?, var description: String?, var units: MutableList<TakeCareProgramUnit>?) :
    Serializable {
    /**
     * Starts with blank strings and an empty list rather than nulls.
     */
    constructor() : this("", "", mutableListOf())
}
