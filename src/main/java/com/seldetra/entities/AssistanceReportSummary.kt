/*
 * Serializable summary of an assistance report's type, address and phone.
 */
package com.seldetra.entities

import java.io.Serializable

data class AssistanceReportSummary(
    val assistanceType: String,
    val targetAddress: String,
    val phone: String
) : Serializable
