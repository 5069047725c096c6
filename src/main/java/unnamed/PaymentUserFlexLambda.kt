/*
 * Handles two actions of PaymentUserFlexActivity, selected by id. Id 0 opens PaymentFlexActivity
 * and passes the coverage under DATA_COVERAGE_FLEX, id 1 goes back, and any other id does nothing.
 */
package unnamed

import android.content.Intent
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.user.PaymentUserFlexActivity

class PaymentUserFlexLambda(private val id: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (this.id) {
            0 -> {
                val instance = target as PaymentUserFlexActivity
                val coverageFlex = instance.coverage
                val intent = Intent(instance, PaymentFlexActivity::class.java)
                // The coverage is read when the click happens, so the activity's current value is
                // the one sent.
                intent.putExtra("DATA_COVERAGE_FLEX", coverageFlex)
                instance.startActivity(intent)
            }
            1 -> {
                val paymentUserFlexActivity = target as PaymentUserFlexActivity
                paymentUserFlexActivity.onBackPressed()
            }
        }
    }
}
