/*
 * Rebuilds the web sales flow arguments from a navigation Bundle, as the counterpart of
 * ActionToWebSalesFlowFragment.getArguments. The url and insuranceTitle values are required and
 * non-null, so a missing key or a null value throws IllegalArgumentException. The handleBack value
 * is optional and falls back to false.
 */
package insurance.purchase.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebSalesFlowFragmentArgs(
    val url: String,
    val insuranceTitle: String,
    val handleBack: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebSalesFlowFragmentArgs {
            bundle.classLoader = WebSalesFlowFragmentArgs::class.java.classLoader
			val __url : String?
			if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
			val __insuranceTitle : String?
			if (bundle.containsKey("insuranceTitle")) {
                __insuranceTitle = bundle.getString("insuranceTitle")
                if (__insuranceTitle == null) {
                    throw IllegalArgumentException(
                        "Argument \"insuranceTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insuranceTitle\" is missing and does not have an android:defaultValue")
            }
            val __handleBack : Boolean
            // Example: a bundle holding only url and insuranceTitle yields handleBack = false,
            // which matches the action's default.
            if (bundle.containsKey("handleBack")) {
                __handleBack = bundle.getBoolean("handleBack")
            } else {
                __handleBack = false
            }
            return WebSalesFlowFragmentArgs(__url, __insuranceTitle, __handleBack)
        }
    }
}
