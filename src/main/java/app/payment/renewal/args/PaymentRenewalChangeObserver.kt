/*
 * Wraps a plain lambda as a LiveData Observer and forwards each emitted value, null included,
 * unchanged.
 */
package app.payment.renewal.args

import androidx.lifecycle.Observer

class PaymentRenewalChangeObserver(
	private val callback: (value: Any?) -> Unit
):Observer<Any?> {

	override fun onChanged(value: Any?) {
		callback(value)
	}

}
