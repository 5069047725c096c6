/*
 * Rebuilds the choose-plan screen's arguments from a Bundle written under the keys "formData",
 * "quoteDetail" and "isAuthenticated". fromBundle checks them in that order and stops at the first
 * problem. A missing key or a null value throws IllegalArgumentException, and a type that is
 * neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ui.insurance.plan.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class ChoosePlanFragmentArgs(
    val formData: QuoteFormData,
    val quoteDetail: QuoteDetail,
    val isAuthenticated: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePlanFragmentArgs {
            val quoteFormData: QuoteFormData
            // This is set before any get so the bundle can unparcel the app's own classes; the
            // caller's bundle is changed as well.
            bundle.classLoader = ChoosePlanFragmentArgs::class.java.classLoader
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {

                    // If the stored value has another type, this cast fails with
                    // ClassCastException instead of the argument errors below.
                    quoteFormData = bundle.get("formData") as QuoteFormData?
                        ?: throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("quoteDetail")) {
                        if (Parcelable::class.java.isAssignableFrom(QuoteDetail::class.java) || Serializable::class.java.isAssignableFrom(QuoteDetail::class.java)) {

                            val quoteDetail = bundle.get("quoteDetail") as QuoteDetail?
                                ?: throw IllegalArgumentException("Argument \"quoteDetail\" is marked as non-null but was passed a null value.")
                            // The key must be present even though getBoolean would default to
                            // false. For example, a bundle with formData and quoteDetail but no
                            // isAuthenticated reaches the throw below.
                            if (bundle.containsKey("isAuthenticated")) {
                                return ChoosePlanFragmentArgs(quoteFormData, quoteDetail, bundle.getBoolean("isAuthenticated"))
                            }
                            throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
                        } else {
                            throw UnsupportedOperationException("${QuoteDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"quoteDetail\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException("${QuoteFormData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
