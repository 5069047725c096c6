/*
 * Groups a titled list of ListCoverage entries with a text total, all empty by default.
 */
package com.seldetra.entities.vellerex.summary

import java.io.Serializable

data class CoveragesSummary(
    var title: String = "",
    var total: String = "",
    var coverageFlex: List<ListCoverage> = ArrayList()
): Serializable
