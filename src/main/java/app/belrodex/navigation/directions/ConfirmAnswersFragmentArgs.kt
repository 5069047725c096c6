/*
 * Rebuilds a destination's single required PersonalHealthStatement argument from its Bundle and
 * holds it as dps. fromBundle looks up the key "dps". It throws IllegalArgumentException when the
 * key is absent or maps to null, and UnsupportedOperationException when the type is neither
 * Parcelable nor Serializable. equals, hashCode and toString depend only on dps.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.PersonalHealthStatement
import androidx.navigation.NavArgs
import java.io.Serializable

class ConfirmAnswersFragmentArgs(
    val dps: PersonalHealthStatement
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmAnswersFragmentArgs) return false
        if (dps != other.dps) return false
        return true
    }

    override fun hashCode(): Int {
        return dps.hashCode()
    }

    override fun toString(): String {
        return "ConfirmAnswersFragmentArgs(dps=$dps)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmAnswersFragmentArgs {
            // Setting the class loader before any read lets the Bundle find the app's
            // PersonalHealthStatement class while unpacking a parcelled value. It also changes the
            // Bundle that was passed in.
            bundle.classLoader = ConfirmAnswersFragmentArgs::class.java.classLoader
            val __dps : PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) || Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                    // bundle.get returns an untyped value. A stored value of some other type fails
                    // this cast with ClassCastException, not IllegalArgumentException.
                    __dps = bundle.get("dps") as PersonalHealthStatement?
                } else {
                    throw UnsupportedOperationException(PersonalHealthStatement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dps == null) {
                    throw IllegalArgumentException("Argument \"dps\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dps\" is missing and does not have an android:defaultValue")
            }
            return ConfirmAnswersFragmentArgs(__dps)
        }
    }
}
