/*
 * Copies the label and price values from the constructor into mutable properties and does not
 * store id, plateNumber, number or the dates.
 */
package app.model

import java.text.DecimalFormat

class PlanDetails(
    id: String,
    plateNumber: String,
    number: Int,
    planLabel: String,
    startDate: String,
    endDate: String,
    premium: Double,
    discount: Double,
    tax: Double,
    unity: String,
    total: Double
) {

    var planLabel: String = ""
    var premium: Double = .0
    var discount: Double = .0
    var tax: Double = .0
    var unity: String = ""
    var total: Double = .0

    /**
     * Prints at least one integer digit and exactly two decimals, with no grouping, so 1234.5
     * becomes "1234.50"; the separator follows the default locale.
     */
    val priceFormat = DecimalFormat("#0.00")

    init {
        this.planLabel = planLabel
        this.premium = premium
        this.discount = discount
        this.tax = tax
        this.unity = unity
        this.total = total
    }
}
