/*
 * Pairs a description and total with optional included and additional CoveragesSummary groups,
 * each null by default.
 */
package com.seldetra.entities.vellerex.summary

import java.io.Serializable

data class SummaryCoverageFlex(
    var description: String = "",
    var total: String = "",
    var coveragesIncluded: CoveragesSummary? = null,
    var coveragesAdditional: CoveragesSummary? = null
): Serializable
