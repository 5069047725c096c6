/*
 * Serializable assistance summary; plate defaults to empty and stays mutable.
 */
package com.seldetra.entities

import java.io.Serializable

data class AssistanceSummary(
    val assistanceType: String,
    val procuratorName: String,
    val address: String,
    var plate: String = ""
) : Serializable
