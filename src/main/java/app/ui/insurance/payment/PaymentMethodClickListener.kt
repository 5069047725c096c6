/*
 * Sends any click to the payment method fragment's card-creation flow, whichever view was clicked.
 */
package app.ui.insurance.payment

import android.view.View
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentMethodFragment

class PaymentMethodClickListener(val fragment: PaymentMethodFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.openCardCreate();
    }
}
