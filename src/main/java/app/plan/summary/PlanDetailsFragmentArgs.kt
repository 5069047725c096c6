/*
 * Rebuilds the arguments of the plan details destination from a Bundle: the quote form data, the
 * chosen plan and whether the user is signed in. fromBundle reads "formData", "plan" and
 * "isAuthenticated" in that order. It throws on the first one that is missing, or on either object
 * if it is null, so a built instance always has all three. equals, hashCode and toString use
 * exactly these three values.
 */
package app.plan.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.Plan
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

class PlanDetailsFragmentArgs(
    val formData: QuoteFormData,
    val plan: Plan,
    val isAuthenticated: Boolean
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanDetailsFragmentArgs {
            // The app's class loader lets the bundle rebuild app-defined Parcelable and
            // Serializable values such as the form data and the plan.
            bundle.setClassLoader(PlanDetailsFragmentArgs::class.java.classLoader)
            val __formData: QuoteFormData?
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)
                ) {
                    __formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(
                        QuoteFormData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__formData == null) {
                    throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            val __plan: Plan?
            if (bundle.containsKey("plan")) {
                // Like the form data, the plan is accepted only when its declared class is
                // Parcelable or Serializable; the check is on the class, so it gives the same
                // answer on every call.
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java) ||
                    Serializable::class.java.isAssignableFrom(Plan::class.java)
                ) {
                    // Casting to Plan? lets a stored null through to the explicit null check
                    // below, while a value of some other class fails here with ClassCastException.
                    __plan = bundle.get("plan") as Plan?
                } else {
                    throw UnsupportedOperationException(
                        Plan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__plan == null) {
                    throw IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue")
            }
            val __isAuthenticated: Boolean
            // The containsKey check makes this argument required: getBoolean alone would return
            // false for a missing key and hide the omission.
            if (bundle.containsKey("isAuthenticated")) {
                __isAuthenticated = bundle.getBoolean("isAuthenticated")
            } else {
                throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
            }
            return PlanDetailsFragmentArgs(__formData, __plan, __isAuthenticated)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlanDetailsFragmentArgs) {
            return false
        }
        if (formData != other.formData) {
            return false
        }
        if (plan != other.plan) {
            return false
        }
        if (isAuthenticated != other.isAuthenticated) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash, with the flag counting as 1 or 0, so
     * hashes 1 and 2 with true give 31 * (31 * 1 + 2) + 1 = 1024.
     */
    override fun hashCode(): Int {
        var result = formData.hashCode()
        result = 31 * result + plan.hashCode()
        result = 31 * result + (if (isAuthenticated) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("PlanDetailsFragmentArgs(formData=")
            .append(formData)
            .append(", plan=")
            .append(plan)
            .append(", isAuthenticated=")
            .append(isAuthenticated)
            .append(")")
            .toString()
    }
}
