/*
 * Sealed set of four states: Empty with no data, SameDate and DifferentDate each wrapping a
 * product list, and ShowBenefits wrapping one product.
 */
package app.renewal.benefits

sealed class ProductState {

    object Empty : ProductState()

    data class SameDate(
        val products: List<RenovationProduct>
    ) : ProductState()

    data class DifferentDate(
        val products: List<RenovationProduct>
    ) : ProductState()

    data class ShowBenefits(
        val product: RenovationProduct
    ) : ProductState()
}
