/*
 * Carries required email, phone and sesion strings as a Serializable data class.
 */
package com.seldetra.entities.com.seldetra.entities.forget

import java.io.Serializable

data class GenerateSession(
    var email: String,
    var phone: String,
    var sesion: String
): Serializable
