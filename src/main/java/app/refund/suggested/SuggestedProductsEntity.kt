package app.refund.suggested

import app.renewal.lead.card.InsuranceCard2

data class SuggestedProductsEntity constructor(
    val headerTitle: String,
    val products: List<InsuranceCard2>
) {
    init {
        // Construction throws IllegalArgumentException when products is empty; headerTitle is not
        // checked.
        require(products.isNotEmpty()) { "La lista de productos no puede estar vacía" }
    }
}
