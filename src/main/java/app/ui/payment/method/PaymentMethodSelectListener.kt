/*
 * Stores the picked method's paymentMethod as selectedMethod in the owning fragment's viewModel,
 * so each pick replaces the earlier one.
 */
package app.ui.payment.method

import app.ui.viewobject.PaymentMethodObject
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.method.PaymentMethodFragment

class PaymentMethodSelectListener(private val owner: PaymentMethodFragment) : PaymentMethodListener {
    override fun onMethodSelected(method: PaymentMethodObject) {
        owner.viewModel.selectedMethod = method.paymentMethod
    }
}
