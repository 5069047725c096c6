/*
 * Header title with suggested products; an empty list makes construction throw
 * IllegalArgumentException.
 */
package app.refund.suggested

import app.renewal.lead.card.SuggestedProduct

data class SuggestedProductsEntity constructor(
    val headerTitle: String,
    val products: List<SuggestedProduct>
) {
    init {
        require(products.isNotEmpty()) { "La lista de productos no puede estar vacía" }
    }
}
