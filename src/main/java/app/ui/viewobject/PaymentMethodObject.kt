/*
 * Payment method wrapper whose selection flips on each toggleSelected call, with bindings notified
 * after each flip.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.payment.PaymentMethod

data class PaymentMethodObject(
    val paymentMethod: PaymentMethod,
    var methodIsSelected: Boolean = false
): BaseObservable() {

    fun toggleSelected() {
        methodIsSelected = !methodIsSelected
        notifyPropertyChanged(142)
    }

}
