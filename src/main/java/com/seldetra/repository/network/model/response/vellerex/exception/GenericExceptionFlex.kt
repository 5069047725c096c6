/*
 * Turns an error payload with a title, a code and a description into an Exception whose message is
 * the description. Kotlin callers who leave out arguments get Spanish default texts and code 2001.
 */
package com.seldetra.repository.network.model.response.vellerex.exception

import com.google.gson.annotations.SerializedName

class GenericExceptionFlex(
        @SerializedName("titulo")
        private val title: String? = "Lo sentimos, ocurrió un error",
        @SerializedName("codigo")
        var code: Int? = 2001,
        @SerializedName("descripcion")
        val description: String? = "No pudimos continuar con el proceso que realizabas. Inténtalo nuevamente."
) : Exception(description) {

    /**
     * Builds a new instance from the same three values instead of returning this one.
     */
    fun toException(): Exception {
        return GenericExceptionFlex(title, code, description)
    }
}
