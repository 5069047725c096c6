/*
 * Defines the clinic search sort orders, each pairing a numeric code with a display label.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search

enum class FilterTypeSearch(val code: Int, val label: String) {
    Closeness(0, "Cercania"),
    LowerPrice(1, "Menor copago"),
    HigherPrice(2, "Mayor copago"),
    AZ(3, "Alfab\u00e9tico de la A - Z"),
    ZA(4, "Alfab\u00e9tico de la Z - A")
    ;
    /**
     * Returns the label, so lists and adapters show it.
     */
    override fun toString() = label
}
