/*
 * Holds a success message's title and description, both blank unless set through the second
 * constructor.
 */
package com.seldetra.entities.take_care_program

import java.io.Serializable

class TakeCareSuccess : Serializable {
    var title = ""
    var description = ""

    constructor()
    constructor(title: String, integer: Int?, description: String) {
        this.title = title
        this.description = description
    }
}
