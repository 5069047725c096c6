/*
 * Rebuilds the one required dps argument from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the "dps" key is missing or holds null. It throws
 * UnsupportedOperationException when the statement type is neither Parcelable nor Serializable.
 */
package app.dps.additionalquestions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.PersonalHealthStatement
import java.io.Serializable

data class AdditionalQuestionsHomeFragmentArgs(
    val dps: PersonalHealthStatement
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalQuestionsHomeFragmentArgs {
            // Setting the loader lets the bundle rebuild parcelled app classes before get is
            // called.
            bundle.setClassLoader(AdditionalQuestionsHomeFragmentArgs::class.java.classLoader)
            val __dps : PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) || Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                    // A null stored under the key passes this nullable cast, and the next check
                    // rejects it.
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
            return AdditionalQuestionsHomeFragmentArgs(__dps)
        }
    }
}
