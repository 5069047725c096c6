/*
 * Carries a question's name and text as a serializable pair whose equality, hash and string form
 * all cover both fields.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.additionalquestions

import java.io.Serializable

class Question(
    var name: String,
    var value: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Question) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Question(name=$name, value=$value)"
    }

    companion object {
        /**
         * The key is built from the class name, so it differs from keys derived from other class
         * names.
         */
        val BUNDLE_KEY = "${Question::class.java.name}:Bundle"
    }
}
