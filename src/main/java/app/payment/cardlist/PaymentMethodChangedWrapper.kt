/*
 * Adapts a Kotlin function to OnPaymentMethodChangedListener and forwards each change to it.
 * Because it implements FunctionAdapter, equality and hashing follow the wrapped function, so two
 * wrappers around the same lambda compare equal.
 */
package app.payment.cardlist

import app.payment.cardlist.adapter.OnPaymentMethodChangedListener
import com.seldetra.entities.payment.PaymentMethod
import kotlin.jvm.internal.FunctionAdapter

class PaymentMethodChangedWrapper(val callback: (paymentMethod: PaymentMethod) -> Unit) :
    OnPaymentMethodChangedListener, FunctionAdapter {
    override fun onPaymentMethodChanged(paymentMethod: PaymentMethod) {
        callback.invoke(paymentMethod)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Equal to any other listener adapter wrapping the same function
    override fun equals(other: Any?): Boolean =
        other is OnPaymentMethodChangedListener && other is FunctionAdapter && callback == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so the hash agrees with equals.
     */
    override fun hashCode(): Int = callback.hashCode()
}
