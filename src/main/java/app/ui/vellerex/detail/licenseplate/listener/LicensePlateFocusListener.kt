package app.ui.vellerex.detail.licenseplate.listener

import android.view.View
import app.assistance.sel.question.showKeyboard
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity

/**
 *   create an instance of this listener to control focus events
 */
class LicensePlateFocusListener(private val activity: LicensePlateActivity) :
    View.OnFocusChangeListener {

    /**
     * The keyboard is only shown on gaining focus. Losing focus does not hide it.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.showKeyboard()
        }
    }
}
