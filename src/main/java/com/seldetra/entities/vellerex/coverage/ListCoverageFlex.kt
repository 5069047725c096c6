/*
 * Describes one selectable coverage option: its identity, display text, price with currency,
 * payment type, detail lines and selection flags, plus a UI marker for expanded detail.
 */
package com.seldetra.entities.vellerex.coverage

import java.io.Serializable

/**
 * isMore is declared in the body, so data-class equals, hashCode, toString and copy ignore it, and
 * a copy starts with it false.
 */
data class ListCoverageFlex(
    var id: String,
    var enabled: Boolean,
    var isRecommend: Boolean,
    var imgUrl: String,
    var name: String,
    var cost: String,
    var coin: String,
    var simbole: String,
    var typePay: String,
    var refExternal: String,
    var moreDetail: String,
    var detail: MutableList<String>,
    var descDependency: String,
    var indSelected: Boolean,
    var flagMore: Boolean
): Serializable {
    // Set on the one coverage whose detail was last opened.
    var isMore: Boolean = false
}
