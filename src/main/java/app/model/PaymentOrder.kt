/*
 * Groups payment details under a single currency and sums their amounts.
 */
package app.model

import com.seldetra.entities.Currency
import com.seldetra.entities.PaymentDetail

class PaymentOrder(var payments: List<PaymentDetail> = ArrayList(), val currency: Currency) {
    fun getTotal(): Double {
        var total = 0.0
        // Adds every amount into a Double, so an empty list gives 0.0.
        payments.forEach { total += it.amount }
        return total
    }
}
