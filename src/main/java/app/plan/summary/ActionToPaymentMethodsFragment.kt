/*
 * Wraps the quote form data and the personal health statement for one navigation action, so a
 * NavController can move through that action id carrying both as arguments. getArguments packs
 * each value into a Bundle under the keys "formData" and "dps", the same keys
 * FinalPlanSummaryFragmentArgs.fromBundle reads back. equals, hashCode and toString use only these
 * two values, so two instances holding equal data count as the same directions.
 */
package app.plan.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

class ActionToPaymentMethodsFragment(
    val formData: QuoteFormData,
    val personalHealthStatement: PersonalHealthStatement,
) : NavDirections {
    /**
     * The declared class of each value, not the runtime object, picks Parcelable or Serializable,
     * so the same branch is taken on every call; Parcelable is tested first, so a type
     * implementing both is stored as Parcelable.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", formData as Serializable)
        } else {
            throw UnsupportedOperationException(
                QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // The health statement goes under "dps", not under its property name, so a receiver
        // looking for "personalHealthStatement" would not find it.
        if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
            result.putParcelable("dps", personalHealthStatement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
            result.putSerializable("dps", personalHealthStatement as Serializable)
        } else {
            throw UnsupportedOperationException(
                PersonalHealthStatement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_to_paymentMethodsFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToPaymentMethodsFragment) {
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

    /**
     * Mixes the two hashes as 31 * a + b, so hashes 2 and 5 give 67; it uses the same two values
     * that equals compares, which keeps the pair consistent.
     */
    override fun hashCode(): Int {
        var result = formData.hashCode()
        result = 31 * result + personalHealthStatement.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("ActionToPaymentMethodsFragment(formData=")
            .append(formData)
            .append(", dps=")
            .append(personalHealthStatement)
            .append(")")
            .toString()
    }
}
