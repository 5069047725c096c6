/*
 * Serializable base holding a step's title, description and state.
 */
package com.seldetra.entities.sinister

import java.io.Serializable

open class SinisterStep(stepNumber: Int, var title: String, var description: String, var state: SinisterState): Serializable{

    /**
     * For example, "Repair" and "Waiting" give "Repair: Waiting".
     */
    fun getSummary() : String{
        return "$title: $description"
    }
}
