/*
 * Immutable serializable value of latitud, longitud, fecha and direccion, compared by all four
 * fields.
 */
package com.seldetra.entities

import java.io.Serializable

data class LastLocation(
    val latitud: Float,
    val longitud: Float,
    val fecha: String,
    val direccion: String) : Serializable
