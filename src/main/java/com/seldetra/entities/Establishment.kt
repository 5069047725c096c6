/*
 * Serializable station establishment; storeName is "Tienda" when the caller gives none.
 */
package com.seldetra.entities

import java.io.Serializable

data class Establishment(
    val id: String,
    val district: String,
    val station: String,
    val address: String,
    val fuel: String,
    val hasStore: Boolean,
    val storeName: String = "Tienda"
) : Serializable
