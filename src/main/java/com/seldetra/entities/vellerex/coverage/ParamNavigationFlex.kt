/*
 * Serializable pair of a value string and its sight string.
 */
package com.seldetra.entities.vellerex.coverage

import java.io.Serializable

data class ParamNavigationFlex(
    var value: String,
    var sight: String
): Serializable
