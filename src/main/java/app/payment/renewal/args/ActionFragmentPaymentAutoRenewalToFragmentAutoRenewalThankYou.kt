/*
 * Navigation action to the auto-renewal thank-you destination that packs userName and userEmail
 * into a Bundle. It uses the same key strings that SoatAutoRenewalSuccessFragmentArgs.fromBundle
 * requires.
 */
package app.payment.renewal.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

data class ActionFragmentPaymentAutoRenewalToFragmentAutoRenewalThankYou(
	val userName: String,
	val userEmail:String)
	: NavDirections {

	override fun getArguments(): Bundle
		{
			val result = Bundle()
			result.putString("userName", this.userName)
			result.putString("userEmail",this.userEmail)
			return result
		}

		override fun getActionId(): Int
			= R.id.action_fragmentPaymentAutoRenewal_to_fragmentAutoRenewalThankYou
	}
