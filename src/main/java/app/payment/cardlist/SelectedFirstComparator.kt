/*
 * Orders payment methods so the one whose easyPayNumber matches the activity's current payment
 * method sorts ahead of the rest.
 */
package app.payment.cardlist

import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity

class SelectedFirstComparator<T>(val activity: PaymentMethodListActivity) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val currentSelected = second as PaymentMethod
        val secondIsSelected = activity.payment?.paymentMethod?.let { currentSelected.easyPayNumber == it.easyPayNumber } ?: false
        val cds = first as PaymentMethod
        val firstIsSelected = activity.payment?.paymentMethod?.let { cds.easyPayNumber == it.easyPayNumber } ?: false
        // If first is unselected and second is selected, true.compareTo(false) returns 1, so
        // second sorts first; with no current payment both flags are false and the result is 0.
        return secondIsSelected.compareTo(firstIsSelected)
    }
}
