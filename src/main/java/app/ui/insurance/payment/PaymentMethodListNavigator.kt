/*
 * Opens the payment method list screen when a progress button is clicked. The launch extras carry
 * the fragment's current user and product, read at click time, together with the payment given at
 * construction.
 */
package app.ui.insurance.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentMethodFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod

class PaymentMethodListNavigator(private val fragment: PaymentMethodFragment, private val payment: Payment) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        // requireActivity throws if the fragment is not attached, so the click must arrive while
        // the fragment is attached.
        val context: Context = fragment.requireActivity()
        val user = fragment.user
        val product = fragment.product
        // Opens the card list in affiliation mode for the given payment
        val intent = Intent(context, PaymentMethodListActivity::class.java)
        val bundle = Bundle()
        // User, product and payment are keyed by their class names, while the list strategy and
        // the origin use literal keys.
        bundle.putParcelable(User::class.java.name, user)
        bundle.putSerializable("PAYMENT_METHOD_LIST", StrategyPaymentMethod.CARD_AFFILIATE)
        bundle.putParcelable(Product::class.java.name, product)
        bundle.putSerializable(Payment::class.java.name, payment)
        // The origin is passed as the fixed value 101.
        bundle.putInt("PAYMENT_AFFILIATION_ORIGIN", 101)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
