/*
 * Serializable record of code, description and abbreviation, each defaulting to an empty string.
 */
package com.seldetra.entities

import java.io.Serializable

data class Via(
    val code: String = "",
    val description: String = "",
    val abbreviation: String = "",
) : Serializable
