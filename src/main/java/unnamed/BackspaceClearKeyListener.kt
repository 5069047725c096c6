/*
 * Key listener for the profile screen's contact fields: on a delete key it empties the field and
 * hides that contact in the activity, index 0 for email and index 1 for phone, but only while the
 * activity currently shows that contact.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.seldetra_belrodex.ui.config.information.ProfileInformationActivity

class BackspaceClearKeyListener(
    private val index: Int,
    private val activity: ProfileInformationActivity
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (index) {
            0 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && activity.showEmail) {
                    with(v as TextInputEditText) {
                        setText("")
                        activity.setContactVisibility(email = false, phone = null)
                    }
                }
            }
            1 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && activity.showPhone) {
                    with(v as TextInputEditText) {
                        setText("")
                        activity.setContactVisibility(email = null, phone = false)
                    }
                }
            }
            else -> throw NullPointerException()
        }
        // Returning false leaves the key event unconsumed, so the field still gets its normal
        // delete handling.
        return false
    }
}
