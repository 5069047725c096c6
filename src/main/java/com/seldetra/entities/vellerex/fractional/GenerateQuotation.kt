/*
 * Carries a quotation id and two SOAT values, all held as strings.
 */
package com.seldetra.entities.vellerex.fractional

import java.io.Serializable

data class GenerateQuotation (
    var quotationId: String,
    var dateVigSoat: String,
    var enabledSoat: String
): Serializable
