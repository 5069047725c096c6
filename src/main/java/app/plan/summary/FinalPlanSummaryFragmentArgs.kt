/*
 * Rebuilds the arguments of the final plan summary destination from a Bundle. fromBundle reads
 * "formData" and then "dps", the keys ActionToPaymentMethodsFragment writes. It refuses to build
 * an instance unless both are present and non-null, and throws instead. The resulting object holds
 * the two values for the fragment, and its equals, hashCode and toString depend on these two
 * values alone.
 */
package app.plan.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

class FinalPlanSummaryFragmentArgs(
    val formData: QuoteFormData,
    val personalHealthStatement: PersonalHealthStatement,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinalPlanSummaryFragmentArgs {
            // The bundle needs the app's class loader to rebuild Parcelable or Serializable
            // classes defined in the app; without it, unmarshalling those values can fail because
            // the class cannot be found.
            bundle.setClassLoader(FinalPlanSummaryFragmentArgs::class.java.classLoader)
            val __formData: QuoteFormData?
            if (bundle.containsKey("formData")) {
                // The check is made on the declared type before any read, so a type with neither
                // interface fails here even when the key holds a value.
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(
                        QuoteFormData::class.java
                    )
                ) {
                    // The cast is to a nullable type so that a stored null passes here and is
                    // reported by the next check with a message naming the argument; a value of
                    // another class fails this cast with ClassCastException.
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
                // Order matters for errors: formData is validated first, so when both keys are
                // missing only the formData message is seen.
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            val __personalHealthStatement: PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) || Serializable::class.java.isAssignableFrom(
                        PersonalHealthStatement::class.java
                    )
                ) {
                    __personalHealthStatement =
                        bundle.get("dps") as PersonalHealthStatement?
                } else {
                    throw UnsupportedOperationException(
                        PersonalHealthStatement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // As with formData, a present key holding null is rejected, so the constructor
                // never receives a null.
                if (__personalHealthStatement == null) {
                    throw IllegalArgumentException("Argument \"dps\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dps\" is missing and does not have an android:defaultValue")
            }
            return FinalPlanSummaryFragmentArgs(__formData, __personalHealthStatement)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FinalPlanSummaryFragmentArgs) {
            return false
        }
        if (formData != other.formData) {
            return false
        }
        if (personalHealthStatement != other.personalHealthStatement) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = formData.hashCode()
        result = 31 * result + personalHealthStatement.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("FinalPlanSummaryFragmentArgs(formData=")
            .append(formData)
            .append(", dps=")
            .append(personalHealthStatement)
            .append(")")
            .toString()
    }
}
