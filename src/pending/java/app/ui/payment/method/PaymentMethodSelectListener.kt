package app.ui.payment.method

import app.ui.viewobject.PaymentMethodViewObject
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.method.PaymentMethodFragment

class PaymentMethodSelectListener(private val owner: PaymentMethodFragment) : PaymentMethodListener {
    override fun onMethodSelected(method: PaymentMethodViewObject) {
        // Only the underlying paymentMethod reaches the view model, not the view object.
        owner.viewModel.selectedMethod = method.paymentMethod
    }
}
